/*
 * Builds the help dialog from its arguments. newInstance stores the text and flag in a Bundle,
 * onCreateView inflates the layout, and onViewCreated renders the text as HTML and wires OK to
 * dismiss.
 */
package com.evtario.sportpesa.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.za.R;

/**
 * Shows a market's help text (HTML from the help service) with an OK button that closes it. The
 * text comes in the "title" argument; "any_bool" is the second flag the openers pass.
 */
public class HelpDialogFragment extends DialogFragment {

    public static final String KEY_TEXT = "title";
    public static final String KEY_FLAG = "any_bool";

    /**
     * Passing the values as arguments rather than fields lets them survive when the system
     * recreates the fragment.
     */
    public static HelpDialogFragment newInstance(String text, boolean flag) {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, text);
        bundle.putBoolean(KEY_FLAG, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing key both fall back to an empty string, so the dialog
        // opens blank instead of failing.
        String text = getArguments() != null ? getArguments().getString(KEY_TEXT, "") : "";
        ((TextView) view.findViewById(R.id.tv_dialog_content))
                .setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        // Dismissing removes the dialog through the fragment manager.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
