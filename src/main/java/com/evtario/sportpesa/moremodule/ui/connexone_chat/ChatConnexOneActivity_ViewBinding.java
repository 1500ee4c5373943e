/*
 * Butter Knife binder for ChatConnexOneActivity: it finds the WebView and toolbar by id, casts
 * them to their classes and stores them in the activity's fields, and unbind clears the same two
 * fields.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lib.app.core.more.ViewIds;

public class ChatConnexOneActivity_ViewBinding implements Unbinder {
    public ChatConnexOneActivity target;

    public ChatConnexOneActivity_ViewBinding(ChatConnexOneActivity chatConnexOneActivity, View view) {
        this.target = chatConnexOneActivity;
        // A missing id or a view of another class makes binding fail with an error naming the
        // field.
        chatConnexOneActivity.wvTermsAndConditions = Utils.castView(Utils.findRequiredView(view, ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'"), ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
        chatConnexOneActivity.tbTermAndConditions = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_term_and_conditions, "field 'tbTermAndConditions'"), ViewIds.tb_term_and_conditions, "field 'tbTermAndConditions'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChatConnexOneActivity chatConnexOneActivity = this.target;
        if (chatConnexOneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        this.target = null;
        chatConnexOneActivity.wvTermsAndConditions = null;
        chatConnexOneActivity.tbTermAndConditions = null;
    }
}
