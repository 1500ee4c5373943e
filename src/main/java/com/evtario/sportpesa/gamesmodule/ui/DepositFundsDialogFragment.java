/*
 * Deposit prompt dialog with two actions: the close icon only dismisses, while the funds row
 * dismisses and asks the host activity to open the funds screen at index 0.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.evtario.sportpesa.shared.CommonIds;
import com.evtario.sportpesa.shared.CommonLayouts;
import com.evtario.sportpesa.common.ui.DepositHost;
import com.evtario.sportpesa.common.ui.base.BaseDialogFragment;

/**
 * Dialog to guide user to make a deposit into his account
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class DepositFundsDialogFragment extends BaseDialogFragment {
    // Set only when the attaching context implements DepositHost, so the funds tap needs a host
    // that implements it.
    public DepositHost activity;

    @Override
    public int getLayoutId() {
        return CommonLayouts.fragment_deposit_funds;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DepositHost)
            activity = ((DepositHost) context);
    }

    // No ids are listed here; the generated binding wires the funds row and the close icon to this
    // method.
    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == CommonIds.img_close) {
            if (isVisible())
                dismiss();
        } else if (id == CommonIds.ll_go_funds) {
            // Dismisses only while visible, then always hands off to the host, so the funds screen
            // opens even if the dialog was already hidden.
            if (isVisible())
                dismiss();
            activity.openFunds(0);
        }
    }
}
