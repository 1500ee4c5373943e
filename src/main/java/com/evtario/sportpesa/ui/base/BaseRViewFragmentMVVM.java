/*
 * Base recycler-view fragment that, after the superclass's i0 handling, keeps the context as
 * listener when it implements HostListener; otherwise listener stays null.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import host.HostListener;

public abstract class BaseRViewFragmentMVVM<VM extends BaseRecyclerViewModel> extends CommonBaseRViewFragmentMVVM<VM> {

    public HostListener listener;

    @Override
    public void i0(Context context) {
        super.i0(context);
        if (context instanceof HostListener) listener = (HostListener) context;
    }

}
