package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of EditAvatarPresenter; EditAvatarView$$State records and forwards each call.
 */
public interface EditAvatarView extends BaseMvpView {

    void setDeleteButtonVisibility(boolean show);

    void setFirstNameAsDefault();

    void setProfile(UserProfile prof, String username, String userAvatarType, String userAvatarClr);

    void showSaveButton(boolean show);

    void showSuccessChanged();
}
