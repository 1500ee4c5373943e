/*
 * Callbacks the account-editing presenter drives: the profile and username for the form, an avatar
 * redraw with its type and colour strings, and per-field errors. Six of the eight field errors
 * take an int, the date-of-birth error takes a boolean and the e-mail error takes nothing. It also
 * has a saved notice, a nothing-changed notice and a close request whose flag says whether to
 * close directly.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of EditAccountPresenter; EditAccountView$$State records and forwards each call.
 */
public interface EditAccountView extends BaseMvpView {

    void closeWithoutSavingDialog(boolean closeDirectly);

    void refreshAvatar(UserProfile profile, boolean showAvatarSettings, String avatarType, String userAvatarClr);

    void setProfile(UserProfile profile, String username);

    void showAddressErr(int err);

    void showCityErr(int err);

    void showDobErr(boolean isUnder18);

    void showEmailErr();

    void showIdNumberErr(int err);

    void showLastNameErr(int err);

    void showMiddleNameErr(int err);

    void showNameErr(int err);

    void showUpdatedSuccess();

    void showYouDidntChangeAnything();
}
