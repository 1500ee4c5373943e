/*
 * Shows the screen that follows a successful username change. It has a title and a sentence whose
 * trailing "try again" part is a bold, coloured link that returns to the previous screen. The
 * bound views and strings are read only after super.onCreate. The matching view binding class
 * fills them and also wires the go-home button. The title can be overridden by a "title" intent
 * extra before it is displayed.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.modules.core.auth.ColorIds;
import app.modules.core.auth.LayoutIds;
import app.modules.core.auth.StringIds;
import app.modules.core.auth.ViewIds;
import app.modules.core.auth.ui.forgot.BackClickListener;

@SuppressLint("NonConstantResourceId")
public class SuccessfullySetUsernameActivity extends CommonBaseActivity {

    /**
     * Displays registerTitle once onCreate has applied any intent override.
     */
    @BindView(ViewIds.tv_modal_title)
    public TextView tvModalTitle;
    /**
     * Colour given to the clickable "try again" part of tvTryAgain.
     */
    @BindColor(ColorIds.loading_indicator)
    public int blueLinkClr;
    /**
     * Default title; onCreate replaces it with the intent's "title" extra when that extra is
     * present.
     */
    @BindString(StringIds.title_register)
    public String registerTitle;
    @BindView(ViewIds.tv_try_again)
    public TextView tvTryAgain;

    /**
     * Leading, non-clickable text; its length marks where the link span starts.
     */
    @BindString(StringIds.try_again_not_receive)
    public String tryAgainNotReceivedTxt;
    /**
     * Appended after tryAgainNotReceivedTxt and made clickable, bold and coloured.
     */
    @BindString(StringIds.try_again_txt)
    public String tryAgainTxt;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_successfully_set_username;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default returns registerTitle when the "title" key is absent, so
        // the bound title survives.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            registerTitle = intent.getExtras().getString("title", registerTitle);
        }
        // Toolbar comes from the base activity and is null-checked, so layouts without a toolbar
        // still work.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }

        tvModalTitle.setText(registerTitle);

        // Tapping the link behaves like the back button and returns to the previous screen.
        ClickableSpan goBacktoForgotPasswordSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onBackPressed();
            }

        };

        SpannableStringBuilder tryAgainLinkBuilder = new SpannableStringBuilder(tryAgainNotReceivedTxt);
        tryAgainLinkBuilder.append(tryAgainTxt);
        // Worked example: a 12-character lead text and a 9-character link text give span range
        // [12, 21), which covers only the appended part.
        int tryAgainTxtStart = tryAgainNotReceivedTxt.length();
        int tryAgainTxtEnd = tryAgainNotReceivedTxt.length() + tryAgainTxt.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the same
        // range is reused for all three spans.
        tryAgainLinkBuilder.setSpan(goBacktoForgotPasswordSpan, tryAgainTxtStart, tryAgainTxtEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tryAgainLinkBuilder.setSpan(new StyleSpan(Typeface.BOLD), tryAgainTxtStart, tryAgainTxtEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tryAgainLinkBuilder.setSpan(new ForegroundColorSpan(blueLinkClr), tryAgainTxtStart,
                tryAgainTxtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTryAgain.setText(tryAgainLinkBuilder);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvTryAgain.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
