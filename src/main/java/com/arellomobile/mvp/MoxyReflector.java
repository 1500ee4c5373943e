package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's lookup tables for Moxy: view-state providers by presenter class, presenter binders by
 * view class and strategy instances by strategy class. Moxy's MvpPresenter, MvpProcessor and
 * ViewCommands read them through the three static getters.
 */
@SuppressWarnings({"unused", "unchecked"})
public final class MoxyReflector {
    private static Map<Class<?>, Object> sViewStateProviders;

    private static Map<Class<?>, List<Object>> sPresenterBinders;

    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter.class, new com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter$$ViewStateProvider());

        // part: auth (issue 5): view states of the auth presenters (the registration ones too)
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter.class, new com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter.class, new com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter.class, new com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter.class, new com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter.class, new com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter$$ViewStateProvider());

        sPresenterBinders = new HashMap<>();
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.splash.SplashActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.splash.SplashActivity$$PresentersBinder()}));

        // part: auth (issue 5)
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment$$PresentersBinder()}));

        sStrategies = new HashMap<>();

        // part: more
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.TCPresenter.class, new com.evtario.sportpesa.moremodule.mvp.TCPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.TrustPresenter.class, new com.evtario.sportpesa.moremodule.mvp.TrustPresenter$$ViewStateProvider());
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.TCActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.TCActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.TrustFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.TrustFragment$$PresentersBinder()}));
        // part: transactions and casino
        sViewStateProviders.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getViewStateProviders());
        sPresenterBinders.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getPresenterBinders());
        sStrategies.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getStrategies());
        sViewStateProviders.put(com.evtario.sportpesa.games.mvp.DownloadPresenter.class, new com.evtario.sportpesa.games.mvp.DownloadPresenter$$ViewStateProvider());
        sPresenterBinders.put(com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment$$PresentersBinder()}));

        // part: registration (issue 6)
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity$$PresentersBinder()}));
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
