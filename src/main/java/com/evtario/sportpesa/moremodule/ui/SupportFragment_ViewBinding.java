/*
 * Butter Knife binder for SupportFragment: the constructor looks up the toolbar and three text
 * views in the given view by id and stores them in the fragment's fields, and unbind releases them
 * again. unbind may run once per binder, since the target reference serves as the bound or unbound
 * flag.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lib.app.core.more.ViewIds;

public class SupportFragment_ViewBinding implements Unbinder {
    public SupportFragment target;

    public SupportFragment_ViewBinding(SupportFragment supportFragment, View view) {
        this.target = supportFragment;
        // findRequiredView fails when the id is absent and castView fails when the view is not of
        // the expected class; the quoted field name goes into those error messages.
        supportFragment.toolbar = Utils.castView(Utils.findRequiredView(view, ViewIds.tb_support, "field 'toolbar'"), ViewIds.tb_support, "field 'toolbar'", Toolbar.class);
        supportFragment.tvLong = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_long, "field 'tvLong'"), ViewIds.tv_long, "field 'tvLong'", TextView.class);
        supportFragment.tvEmailAddressTitle = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_email_address_title, "field 'tvEmailAddressTitle'"), ViewIds.tv_email_address_title, "field 'tvEmailAddressTitle'", TextView.class);
        supportFragment.tvSocialNetworks = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_social_networks, "field 'tvSocialNetworks'"), ViewIds.tv_social_networks, "field 'tvSocialNetworks'", TextView.class);
    }

    @Override
    public void unbind() {
        SupportFragment supportFragment = this.target;
        if (supportFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        supportFragment.toolbar = null;
        supportFragment.tvLong = null;
        supportFragment.tvEmailAddressTitle = null;
        supportFragment.tvSocialNetworks = null;
    }
}
