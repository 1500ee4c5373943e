/*
 * Shows a full-height settings dialog over the bet slip, with a default amount counter, an
 * odds-update radio group, a direct bet switch and a skip spinner animation switch. onCreateView
 * binds every required view, attaches numbered listener objects to the controls, and subscribes
 * numbered LiveData observers to the six fields of BetSlipSettingsViewModel. Through those
 * observers, values read from preferences reach the views. Colours and labels for the direct bet
 * status are loaded in onActivityCreated and used by updateDirectBetStatus. On dismissal it
 * compares the saved preferences with the original* fields, logs an analytics event for each
 * setting that changed, and passes the skip animation switch state to changeListener.
 */
package com.evtario.sportpesa.ui.betslip.betslip_settings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;
import com.evtario.sportpesa.za.R;

import checks.CheckedChangeListener;

import clicks.DialogClickListener;

import counters.CountChangeListener;

import databinding.DialogBetslipSettingsBinding;

import factories.ViewModelFactory;

import helpers.SettingsChangeListener;

import java.math.BigDecimal;

import settings.LiveDataObserver;
import settings.SwitchCheckedListener;

import androidx.lifecycle.ViewModelProvider;

import b6.ViewUtils;

import components.AppComponent;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class BetSlipSettingsDialog extends BaseBottomDialogFragmentMVVM<BetSlipSettingsViewModel> {

    // Optional; onDismiss calls it only when it is set.
    public SettingsChangeListener changeListener;
    // These are the baselines onDismiss compares against. When originalAmount is null, any
    // non-zero default amount counts as changed.
    public BigDecimal originalAmount;
    public boolean originalAcceptOdds;
    public boolean originalDirectBet;
    // These four are loaded in onActivityCreated and read only by updateDirectBetStatus.
    public int directBetEnabledColor;
    public int directBetDisabledColor;
    public String directBetEnabledLabel;
    public String directBetDisabledLabel;

    public static final int DEFAULT_VALUE = 0;

    public DialogBetslipSettingsBinding binding;

    @Override
    public final boolean isFullHeight() {
        // Tells the base class to show this dialog at full height.
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_betslip_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, DEFAULT_VALUE)).get(BetSlipSettingsViewModel.class);
    }

    @Override
    public final int getErrorIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getErrorTitleRes() {
        return R.string.you_havent_select;
    }

    @Override
    public final int getErrorDescRes() {
        return R.string.make_your_first_pick;
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The bet slip underneath may still have a stake field and its keyboard up.
        AppComponent.hideKeyboard(requireActivity());
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // LiveData delivers to the observers registered in onCreateView only after the view
        // lifecycle has started, and that happens after this callback. So anything those observers
        // read from these fields is already set.
        directBetEnabledColor = getResources().getColor(R.color.direct_bet_enabled);
        directBetDisabledColor = getResources().getColor(R.color.direct_bet_disabled);

        directBetEnabledLabel = getString(R.string.label_enabled);
        directBetDisabledLabel = getString(R.string.label_disabled);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout params from a container are
        // not applied. The cast below requires the layout root to be a FrameLayout.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_betslip_settings, null, false);
        FrameLayout root = (FrameLayout) view;
        // Each lookup first records the id it is about to search for. A null result then leaves
        // the missing view's id in missingId for the exception at the end.
        int missingId = R.id.img_go_back;
        ImageView imgGoBack = (ImageView) ViewUtils.findChildViewById(view, R.id.img_go_back);
        if (imgGoBack != null) {
            missingId = R.id.ll_skip_anim;
            LinearLayout llSkipAnim = (LinearLayout) ViewUtils.findChildViewById(view, R.id.ll_skip_anim);
            if (llSkipAnim != null) {
                missingId = R.id.pm_count_view;
                PlusMinusCountView pmCountView = (PlusMinusCountView) ViewUtils.findChildViewById(view,
                        R.id.pm_count_view);
                if (pmCountView != null) {
                    missingId = R.id.rb_accept;
                    RadioButton rbAccept = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_accept);
                    if (rbAccept != null) {
                        missingId = R.id.rb_dont_accept;
                        RadioButton rbDontAccept = (RadioButton) ViewUtils.findChildViewById(view, R.id.rb_dont_accept);
                        if (rbDontAccept != null) {
                            missingId = R.id.rg_odds_update;
                            RadioGroup rgOddsUpdate = (RadioGroup) ViewUtils.findChildViewById(view, R.id.rg_odds_update);
                            if (rgOddsUpdate != null) {
                                missingId = R.id.sc_direct_bet;
                                SwitchCompat scDirectBet = (SwitchCompat) ViewUtils.findChildViewById(view,
                                        R.id.sc_direct_bet);
                                if (scDirectBet != null) {
                                    missingId = R.id.sc_skip_spinner_anim;
                                    SwitchCompat scSkipSpinnerAnim = (SwitchCompat) ViewUtils.findChildViewById(view,
                                            R.id.sc_skip_spinner_anim);
                                    if (scSkipSpinnerAnim != null) {
                                        missingId = R.id.tv_bet_spinner;
                                        TextView tvBetSpinner = (TextView) ViewUtils.findChildViewById(view,
                                                R.id.tv_bet_spinner);
                                        if (tvBetSpinner != null) {
                                            missingId = R.id.tv_default_money;
                                            TextView tvDefaultMoney = (TextView) ViewUtils.findChildViewById(view,
                                                    R.id.tv_default_money);
                                            if (tvDefaultMoney != null) {
                                                missingId = R.id.tv_direct_bet_status;
                                                TextView tvDirectBetStatus = (TextView) ViewUtils.findChildViewById(view,
                                                        R.id.tv_direct_bet_status);
                                                if (tvDirectBetStatus != null) {
                                                    missingId = R.id.tv_skip_anim_description;
                                                    TextView tvSkipAnimDescription = (TextView) ViewUtils.findChildViewById(view,
                                                            R.id.tv_skip_anim_description);
                                                    if (tvSkipAnimDescription != null) {
                                                        // The FrameLayout root fills two constructor slots.
                                                        binding = new DialogBetslipSettingsBinding(root, root, imgGoBack,
                                                                llSkipAnim, pmCountView, rbAccept, rbDontAccept,
                                                                rgOddsUpdate, scDirectBet, scSkipSpinnerAnim,
                                                                tvBetSpinner, tvDefaultMoney, tvDirectBetStatus,
                                                                tvSkipAnimDescription);
                                                        imgGoBack.setOnClickListener(new DialogClickListener(this, 21));
                                                        // DialogFragment creates its dialog before
                                                        // onCreateView, so getDialog() returns a dialog
                                                        // here. The window animation style controls how the
                                                        // dialog enters and leaves.
                                                        getDialog().getWindow().getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;

                                                        // Listeners are attached only after binding is
                                                        // assigned, so a callback that touches binding finds
                                                        // it set. The numbers select which behaviour each
                                                        // shared listener class runs.
                                                        binding.directBetSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));
                                                        // The extra true argument is passed to
                                                        // PlusMinusCountView along with the listener.
                                                        binding.pmCountView.setCountChangeListener(new CountChangeListener(this, 14), true);
                                                        binding.oddsUpdateGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                                        binding.skipSpinnerSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));

                                                        // These observers are tied to the view lifecycle, so
                                                        // they are removed when the view is destroyed. A
                                                        // recreated view does not end up with duplicate
                                                        // observers.
                                                        viewModel.skipSpinnerAnim.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
                                                        viewModel.sessionToken.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
                                                        viewModel.betSpinnerEnabled.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
                                                        viewModel.defaultAmount.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
                                                        viewModel.directBetEnabled.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
                                                        viewModel.acceptOddsAutomatically.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));

                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the full resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // For example, true shows the enabled label in the enabled colour, and false shows the
    // disabled pair. Both depend on the fields loaded in onActivityCreated.
    public final void updateDirectBetStatus(boolean enabled) {
        binding.tvDirectBetStatus.setText(enabled ? directBetEnabledLabel : directBetDisabledLabel);
        binding.tvDirectBetStatus.setTextColor(enabled ? directBetEnabledColor : directBetDisabledColor);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // The checks below read the saved preferences, not the widgets, so they see whatever the
        // listeners saved while the dialog was open.
        super.onDismiss(dialog);

        // Report only the settings that differ from the ones the dialog was opened with
        if (viewModel.preferences.getDefaultAmount().compareTo(BigDecimal.ZERO) != 0
                && (originalAmount == null
                || viewModel.preferences.getDefaultAmount().compareTo(originalAmount) != 0)) {
            // compareTo ignores scale, so 10.0 and 10.00 count as equal. For example, an original
            // of 50 and a saved amount of 100 log one event with 100.0. A saved amount of zero
            // never logs.
            Bundle params = new Bundle();
            // The value goes in as a boxed Double.
            params.putSerializable("Amount_by_default_value",
                    viewModel.preferences.getDefaultAmount().doubleValue());
            viewModel.analyticsTracker.logEvent("Amount_by_default", params);
        }

        if (viewModel.preferences.isAcceptOddsAutomatically() != originalAcceptOdds) {
            Bundle params = new Bundle();
            // The key names the new state and the value is always true; for example, turning
            // automatic acceptance on logs the key "Enabled".
            params.putSerializable(viewModel.preferences.isAcceptOddsAutomatically() ?
                    "Enabled" : "Disabled", true);
            viewModel.analyticsTracker.logEvent("Accept_odds_automatically", params);
        }

        if (viewModel.preferences.isDirectBetEnabled() != originalDirectBet) {
            Bundle params = new Bundle();
            // Unlike the odds event, the value here is the string "true", not a boolean.
            params.putString(viewModel.preferences.isDirectBetEnabled() ? "On" :
                    "Off", String.valueOf(true));
            viewModel.analyticsTracker.logEvent("Direct_bet", params);
        }

        // This runs whether or not any setting changed. It reads binding, so the view must have
        // been created before the dialog is dismissed.
        if (changeListener != null)
            changeListener.onSettingsChanged(binding.skipSpinnerSwitch.isChecked());
    }

}
