package com.evtario.sportpesa.authmodule.mvp.edit_account;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Supplies a new EditAvatarView$$State for each call.
 */
public class EditAvatarPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends h_2> getViewState() {
        return new EditAvatarView$$State();
    }
}
