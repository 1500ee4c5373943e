/*
 * Binds the toolbar, tab layout and pager of FundsFragment from an inflated layout into its
 * fields, and clears them again on unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.internal.core.funds.ViewIds;

public class FundsFragment_ViewBinding implements Unbinder {
    public FundsFragment target;

    /**
     * Each view is required, so a layout missing one of the ids throws here. castView also checks
     * each view against the expected class.
     */
    public FundsFragment_ViewBinding(FundsFragment target, View source) {
        this.target = target;

        target.tbFunds = Utils.castView(Utils.findRequiredView(source,
                ViewIds.tb_funds, "field 'tbFunds'"), ViewIds.tb_funds, "field 'tbFunds'", Toolbar.class);
        target.tlTop = Utils.castView(Utils.findRequiredView(source,
                ViewIds.tl_top, "field 'tlTop'"), ViewIds.tl_top, "field 'tlTop'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source,
                ViewIds.viewPager, "field 'viewPager'"), ViewIds.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FundsFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tbFunds = null;
        target.tlTop = null;
        target.viewPager = null;
    }
}
