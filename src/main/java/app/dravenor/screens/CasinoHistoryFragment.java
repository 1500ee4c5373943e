/*
 * Shows the casino bet-history list and acts as the view of a CasinoHistoryPresenter, which
 * reaches the presenter field through the provider in CasinoPresenterFactory. Two boolean
 * arguments read in onCreate choose the empty-state wording and what its button does.
 * onViewCreated then copies the dates to the presenter and starts the first load. Loading and date
 * display are forwarded to the shared static historyView, while messages and errors go through
 * ViewMessenger. The adapter is built lazily and released in onDestroy.
 */
package app.dravenor.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.DraveNorCasinoAdapter;
import com.evtario.sportpesa.za.R;

import app.casino.history.CasinoHistoryPresenter;
import app.casino.history.PresenterView;
import app.casino.history.ViewMessenger;
import app.client.core.common.utils.RxUtils;

/**
 * Casino bet history list screen.
 */
@SuppressLint("NonConstantResourceId")
public class CasinoHistoryFragment extends CommonBaseRViewFragment implements PresenterView {

    /**
     * Read from the "any_bool" and "balance" arguments in onCreate. Together they pick the empty-state
     * texts, the button label and the EmptyStateAction branch.
     */
    public boolean isCasino;
    public boolean showBalance;

    public DraveNorCasinoAdapter adapter;

    public CasinoHistoryPresenter presenter;

    /**
     * Start and end of the shown period, copied to the presenter once in onViewCreated;
     * reassigning them later does not change the presenter's values.
     */
    public org.joda.time.DateTime fromDate, toDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bh_casino;
    }
    
    @Override
    public boolean[] getColumnFlags() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // Built once and reused until onDestroy releases it. Later calls return the same instance.
        if (adapter == null) {
            adapter = new DraveNorCasinoAdapter();
            adapter.setup(getContext());
        }
        return adapter;
    }
    
    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_bet_history;
    }

    @Override
    public int getEmptyDescription() {
        return isCasino ? R.string.at_try_other_parameters_casino
                : R.string.no_game_history_desc;
    }

    @Override
    public int getEmptyTitle() {
        return isCasino ? R.string.at_no_results_bet_history_casino
                : R.string.no_game_history_title;
    }

    @Override
    public void loadData() {
        // Differs from the first load in onViewCreated only in the second argument, which is true
        // here and false there.
        presenter.loadHistory(false, true, isCasino);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both flags stay false, which selects the game-history texts and the
        // reset-filters button label.
        if (args != null) {
            isCasino = args.getBoolean("any_bool");
            showBalance = args.getBoolean("balance");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released before the reference is dropped, so a later createAdapter call
        // builds a new one.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void refreshIfIdle() {
        //empty
    }

    @Override
    public void openTransferChips() {
        TransferChipsDialogFragment dialog = TransferChipsDialogFragment.newInstance(false);
        if (dialog.isAdded()) return;

        // Not cancelable, so a back press or an outside touch does not close the dialog.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void showCompleteProfile() {
        CompleteProfileDialogFragment dialog = new CompleteProfileDialogFragment();
        if (dialog.isAdded()) return;

        // Same non-cancelable setup as the transfer-chips dialog; the empty tag is passed to show.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Set up state property for empty view and err state views
        notAvailableHolder.setup(isCasino ? R.string.at_no_results_bet_history_casino : R.string.no_game_history_title,
                isCasino ? R.string.at_try_other_parameters_casino : R.string.no_game_history_desc,
                R.drawable.ic_bet_history,
                showBalance ? R.string.deposit_funds :
                        isCasino ? R.string.lm_transfer_chips :
                                R.string.reset_filters);
        // The button label is chosen in this order: showBalance gives deposit funds, else isCasino
        // gives transfer chips, else reset filters. EmptyStateAction checks the flags in the same
        // order, so for isCasino true and showBalance true the casino texts appear with a deposit
        // button that opens funds.
        notAvailableHolder.action = new EmptyStateAction(this);

        //Init dates and load data
        presenter.fromDate = fromDate;
        ((PresenterView) presenter.getViewState()).showFromDate(RxUtils.formatDate(fromDate));
        presenter.toDate = toDate;
        ((PresenterView) presenter.getViewState()).showToDate(RxUtils.formatDate(toDate));
        // The dates are set on the presenter before this call, so the first load already uses
        // them.
        presenter.loadHistory(false, false, isCasino);
    }

    /**
     * Static, so shared by every instance. Loading calls and EmptyStateAction do nothing while it
     * is null; the host is the bet-history screen (DraveNorFragment).
     */
    public static HistoryViewHost historyView;

    @Override
    public void showLoading() {
        // With no host registered the call is dropped, so loading shown before the host sets the
        // field is never displayed.
        if (historyView != null) {
            historyView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (historyView != null) {
            historyView.hideLoading();
        }
    }

    @Override
    public void showFromDate(String date) {
        if (historyView != null) {
            historyView.showFromDate(date);
        }
    }

    @Override
    public void showToDate(String date) {
        if (historyView != null) {
            historyView.showToDate(date);
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors go through ViewMessenger with this fragment rather than through
        // historyView.
        ViewMessenger.showMessage(this, message);
    }

    @Override
    public void showError(String error) {
        ViewMessenger.showError(this, error);
    }
}
