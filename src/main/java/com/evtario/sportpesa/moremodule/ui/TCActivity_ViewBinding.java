/*
 * Butter Knife binder that fills TCActivity's toolbar and WebView fields from the given view and
 * clears them on unbind. Binding fails if either id is missing or has the wrong view class, and a
 * second unbind throws because target is already null.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lib.app.core.more.ViewIds;

public class TCActivity_ViewBinding implements Unbinder {
    public TCActivity target;

    public TCActivity_ViewBinding(TCActivity tCActivity, View view) {
        this.target = tCActivity;
        tCActivity.tb = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_term_and_conditions, "field 'tb'"), ViewIds.tb_term_and_conditions, "field 'tb'", Toolbar.class);
        tCActivity.wvTermsAndConditions = Utils.castView(Utils.findRequiredView(view, ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'"), ViewIds.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
    }

    @Override
    public void unbind() {
        TCActivity tCActivity = this.target;
        if (tCActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so it marks this binder as spent.
        this.target = null;
        tCActivity.tb = null;
        tCActivity.wvTermsAndConditions = null;
    }
}
