package com.evtario.sportpesa.ui.betslip;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.evtario.sportpesa.za.R;

/**
 * Tells a player whose account is not verified that the bet cannot be placed; the text comes
 * under "content" (the presenter passes the help number).
 */
public class UnverifiedDialog extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String content = getArguments() != null ? getArguments().getString("content") : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.unverified_title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
