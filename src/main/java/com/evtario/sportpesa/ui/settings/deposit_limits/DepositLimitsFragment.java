/*
 * Shows the player's deposit limit as an amount, an on/off switch and a time-left label, and
 * passes the raw typed amount to DepositLimitsPresenter on save and on back. The presenter answers
 * through the view methods: setDepositLimitData fills the form and locks or unlocks it,
 * showEnterAmountErr flags the field, depositLimitHasBeenUpdated confirms, and
 * closeWithoutSavingDialog either closes at once or asks first.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView;

/**
 * Deposit limit (opened by MainActivity.openMenuPage("pt_deposit_limits")). The presenter loads the
 * player's limit on creation; while a changed limit is still waiting to apply, the form is locked
 * and the time left is shown. Back with an unsaved amount asks before closing.
 */
public class DepositLimitsFragment extends CommonBaseFragment implements DepositLimitsView {

    /** Set by DepositLimitsFragment$$PresentersBinder. */
    public DepositLimitsPresenter presenter;

    public TextView tvCurrency;
    public EditText etDepositLimit;
    public SwitchCompat swDepositLimit;
    public TextView tvTimeLeft;
    public Button btnSave;
    public View btnBack;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_deposit_limits;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCurrency = view.findViewById(R.id.tv_deposit_limit_currency);
        etDepositLimit = view.findViewById(R.id.et_deposit_limit);
        swDepositLimit = view.findViewById(R.id.sw_deposit_limit);
        tvTimeLeft = view.findViewById(R.id.tv_deposit_limit_time_left);
        btnSave = view.findViewById(R.id.btn_save_deposit_limit);
        btnBack = view.findViewById(R.id.btn_deposit_limit_back);
        // Both buttons send the text as typed, unparsed and possibly empty, and checking it is
        // left to the presenter.
        btnSave.setOnClickListener(v -> presenter.onSaveClick(etDepositLimit.getText().toString()));
        btnBack.setOnClickListener(v -> presenter.onBackClick(etDepositLimit.getText().toString()));
    }

    @Override
    public void setCurrency(String currency) {
        tvCurrency.setText(currency);
    }

    @Override
    public void setDepositLimitData(double depositLimit, boolean status, boolean enable,
                                    int mDepositHours, int mDepositMins) {
        // A zero or negative limit leaves the field blank; a positive one shows Double's text
        // form, so 500 becomes "500.0".
        etDepositLimit.setText(depositLimit > 0 ? String.valueOf(depositLimit) : "");
        swDepositLimit.setChecked(status);
        etDepositLimit.setEnabled(enable);
        swDepositLimit.setEnabled(enable);
        btnSave.setEnabled(enable);
        // With enable false the amount, the switch and the save button are locked and the
        // countdown appears; with enable true it is hidden.
        tvTimeLeft.setVisibility(enable ? View.GONE : View.VISIBLE);
        // The time text is filled even while it is hidden; for example, 5 hours and 30 minutes go
        // into the string's two format slots in that order.
        tvTimeLeft.setText(getString(R.string.label_deposit_limit_time_left, mDepositHours, mDepositMins));
    }

    @Override
    public void showEnterAmountErr() {
        etDepositLimit.setError(getString(R.string.err_enter_deposit_limit));
    }

    @Override
    public void depositLimitHasBeenUpdated() {
        ToastUtils.showToast(getContext(), getString(R.string.label_deposit_limit_updated));
    }

    @Override
    public void closeWithoutSavingDialog(boolean closeDirectly) {
        // With closeDirectly true the screen closes without asking; otherwise Leave closes it, and
        // Stay, which has no listener, only dismisses the dialog.
        if (closeDirectly) {
            close();
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.label_deposit_limit_not_saved)
                .setPositiveButton(R.string.label_deposit_limit_leave, (dialog, which) -> close())
                .setNegativeButton(R.string.label_deposit_limit_stay, null)
                .show();
    }

    public void close() {
        // Pops the parent manager's top back-stack entry, so it closes this screen only when the
        // screen was the last entry added there.
        getParentFragmentManager().popBackStack();
    }
}
