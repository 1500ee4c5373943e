package com.evtario.sportpesa.authmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.evtario.sportpesa.authmodule.R;

/**
 * Prompt that the player's profile is incomplete (names, date of birth, identity number ...), so
 * the casino and the games cannot be played until it is completed in the account settings. The
 * openers show it not cancelable; OK closes it.
 */
public class CompleteProfileDialogFragment extends AppCompatDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_complete_profile, container, false);
        view.findViewById(R.id.btn_complete_profile_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
