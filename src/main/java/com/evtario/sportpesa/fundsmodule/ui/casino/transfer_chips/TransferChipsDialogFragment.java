/*
 * newInstance stores the direction under "any_bool", onCreateView supplies a bare container, and
 * onViewCreated puts a CasinoWalletFragment into it with the dialog's own arguments.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment;

/**
 * The transfer form as a dialog (bet slip: sports to casino; games and casino history: casino
 * to sports): the casino wallet with the direction it was opened with.
 */
public class TransferChipsDialogFragment extends AppCompatDialogFragment {

    public static TransferChipsDialogFragment newInstance(boolean sportsToCasino) {
        Bundle args = new Bundle();
        // CasinoWalletFragment reads this same key and treats its absence as true, sports to
        // casino.
        args.putBoolean("any_bool", sportsToCasino);
        TransferChipsDialogFragment dialog = new TransferChipsDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The id is set in code because the child transaction below finds the container by it.
        root.setId(R.id.fl_transfer_chips_dialog);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the wallet itself; adding it again
        // here would replace the restored one with a fresh wallet.
        if (savedInstanceState != null) return;
        CasinoWalletFragment wallet = new CasinoWalletFragment();
        // The wallet gets the same Bundle object, not a copy.
        wallet.setArguments(getArguments());
        // commitNow runs the transaction before returning.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_transfer_chips_dialog, wallet)
                .commitNow();
    }
}
