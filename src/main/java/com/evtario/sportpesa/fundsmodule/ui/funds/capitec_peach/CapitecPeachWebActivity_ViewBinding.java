/*
 * Binds the payment web view of a CapitecPeachWebActivity to its wvPayment field when constructed,
 * and clears that field on unbind, following the ButterKnife Unbinder pattern.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.funds.ids.ViewIds;

public class CapitecPeachWebActivity_ViewBinding implements Unbinder {

    public CapitecPeachWebActivity activity;

    public CapitecPeachWebActivity_ViewBinding(CapitecPeachWebActivity activity, View parent) {
        this.activity = activity;
        int wvPaymentId = ViewIds.wv_payment;
        // Throws, naming the field, if no view with this id exists under parent or if that view is
        // not a WebView.
        activity.wvPayment = Utils.castView(Utils.findRequiredView(parent, wvPaymentId, "field 'wvPayment'"), wvPaymentId,
                "field 'wvPayment'", WebView.class);
    }


    @Override
    public void unbind() {
        CapitecPeachWebActivity activity = this.activity;
        // A second unbind call throws, because the activity reference is nulled below.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.wvPayment = null;
    }
}
