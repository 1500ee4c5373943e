/*
 * Base fragment that keeps the host context as a HostListener when i0 receives one, and shows
 * message notifications in a dialog through AppComponent.showMessageDialog.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import core.AppComponent;

import host.HostListener;

import messages.MessageClickListener;

public abstract class BaseFragmentMVVM<VM extends BaseViewModel> extends CommonBaseFragmentMVVM<VM> {

    public static final int DEFAULT_STATE;

    public HostListener listener;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void i0(Context context) {
        super.i0(context);
        if (context instanceof HostListener) listener = (HostListener) context;
    }

    @Override
    public final void notifyMessageListener(boolean error, String title, String msg) {
        // The dialog receives L(), the error flag and the title. msg reaches it only through the
        // MessageClickListener, which also carries error and title with index 3.
        AppComponent.showMessageDialog(L(), error, title, new MessageClickListener(this, error,
                title, msg, 3));
    }

}
