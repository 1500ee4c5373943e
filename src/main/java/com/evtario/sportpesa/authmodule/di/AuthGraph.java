/*
 * Lists the presenter types the auth component can fill, and Dagger implements each inject
 * overload by setting that presenter's @Inject members from the bindings
 * AuthDaggerWrapper.AuthComponent gets through CommonAppModule. Dagger picks the overload from the
 * argument's static type and injects members of that type and its supertypes, not those of a
 * subclass. A presenter missing from this list cannot be injected through the graph.
 */
package com.evtario.sportpesa.authmodule.di;

import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;
import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;

public interface AuthGraph {

    void inject(SettingsPresenter presenter);
    void inject(LoginPresenter presenter);
    void inject(RegistrationPresenter presenter);
    void inject(ResetPasswordStep1Presenter presenter);
    void inject(ResetPasswordStep2Presenter presenter);
    void inject(ForgotUserPresenter presenter);
    void inject(ChangePasswordPresenter presenter);
    void inject(EditAccountKePresenter presenter);
    void inject(EditAccountIomPresenter presenter);
    void inject(VerifyIdentityPresenter presenter);
    void inject(EditAvatarPresenter presenter);
    void inject(EditAccountPresenter presenter);
    void inject(ChangeLanguagePresenter presenter);
    void inject(FingerPrintPresenter presenter);
    void inject(TCDialogPresenter presenter);
    void inject(PatternPresenter presenter);

    /*-----------Registration -------------*/
    void inject(AccountPresenter presenter);
    /**
     * The registration presenters are injected from the same graph as login rather than from a
     * separate component.
     */
    void inject(CodeConfirmPresenter presenter);
    void inject(RequestCodePresenter presenter);
    void inject(VerifyIDPresenter presenter);

    /*-----------Registration Iom -------------*/
    void inject(AccountSetupPresenter presenter);
    /**
     * Each IoM registration presenter needs its own overload here, since Dagger does not inject
     * through a shared supertype parameter.
     */
    void inject(PersonalDetailsPresenter presenter);

}
