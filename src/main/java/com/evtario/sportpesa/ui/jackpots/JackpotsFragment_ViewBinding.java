/*
 * Binds the fragment's tab layout, toast view and view pager from the inflated root, failing when
 * a required view is absent, and copies the quick pick tooltip string.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.za.R;

public class JackpotsFragment_ViewBinding implements Unbinder {
    public JackpotsFragment target;

    public JackpotsFragment_ViewBinding(JackpotsFragment target, View source) {
        this.target = target;

        target.tlTop = Utils.castView(Utils.findRequiredView(source, R.id.tl_top, "field 'tlTop'"), R.id.tl_top, "field 'tlTop'", TabLayout.class);
        target.vToast = Utils.findRequiredView(source, R.id.v_toast, "field 'vToast'");
        target.vp = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'vp'"), R.id.viewPager, "field 'vp'", ViewPager.class);
        target.tooltipQuickpick = source.getContext().getResources().getString(R.string.tooltip_quickpick_text);
    }

    @Override
    public void unbind() {
        JackpotsFragment target = this.target;
        // A second unbind throws because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the tooltip string stays set.
        target.tlTop = null;
        target.vToast = null;
        target.vp = null;
    }
}
