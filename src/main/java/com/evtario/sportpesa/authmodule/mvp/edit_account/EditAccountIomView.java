/*
 * Declares the edit-account view calls on top of those inherited from BaseMvpView.
 * EditAccountIomView$$State implements all of them by recording and forwarding each call.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface EditAccountIomView extends BaseMvpView {

    void setProfile(UserProfile profile, String username);

    void refreshAvatar(UserProfile profile,
                       boolean showAvatarSettings,
                       String avatarType,
                       String userAvatarClr);

    void showEmailErr(int error);

    void showUpdatedSuccess();

    void closeWithoutSavingDialog(boolean closeDirectly);

    void showYouDidntChangeAnything();
}
