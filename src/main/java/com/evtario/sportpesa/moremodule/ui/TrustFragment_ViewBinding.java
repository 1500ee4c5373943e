/*
 * Butter Knife binder that looks up TrustFragment's toolbar and payments image by id, casting each
 * to its expected class and failing if either is missing; unbind nulls them again.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lib.app.core.more.ViewIds;

public class TrustFragment_ViewBinding implements Unbinder {
    public TrustFragment target;

    public TrustFragment_ViewBinding(TrustFragment trustFragment, View view) {
        this.target = trustFragment;
        trustFragment.toolbar = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_support, "field 'toolbar'"), ViewIds.tb_support, "field 'toolbar'", Toolbar.class);
        trustFragment.imgPayments = Utils.castView(Utils.findRequiredView(view, ViewIds.img_payments, "field 'imgPayments'"), ViewIds.img_payments, "field 'imgPayments'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrustFragment trustFragment = this.target;
        // A second unbind finds target already null and throws, so each binder unbinds once.
        if (trustFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        trustFragment.toolbar = null;
        trustFragment.imgPayments = null;
    }
}
