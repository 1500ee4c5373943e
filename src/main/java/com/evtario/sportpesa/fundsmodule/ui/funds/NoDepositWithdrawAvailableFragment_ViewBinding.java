/*
 * Binds the description text, the balance row and the balance text of
 * NoDepositWithdrawAvailableFragment from its layout into the fragment's fields, and sets them to
 * null on unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.internal.core.funds.ViewIds;

public class NoDepositWithdrawAvailableFragment_ViewBinding implements Unbinder {

    public NoDepositWithdrawAvailableFragment target;

    /**
     * findRequiredView throws when an id is missing from source, and castView throws when the view
     * is not the expected type. Binding therefore stops at the first bad view.
     */
    public NoDepositWithdrawAvailableFragment_ViewBinding(NoDepositWithdrawAvailableFragment
                                target, View source) {
        this.target = target;

        target.tvDescription = Utils.castView(Utils.findRequiredView(source,
                ViewIds.tv_description, "field 'tvDescription'"), ViewIds.tv_description,
                "field 'tvDescription'", TextView.class);
        target.rlBalance = Utils.castView(Utils.findRequiredView(source,
                ViewIds.rl_balance, "field 'rlBalance'"), ViewIds.rl_balance,
                "field 'rlBalance'", RelativeLayout.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(source,
                ViewIds.tv_balance, "field 'tvBalance'"), ViewIds.tv_balance,
                "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        NoDepositWithdrawAvailableFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tvDescription = null;
        target.rlBalance = null;
        target.tvBalance = null;
    }
}
