/*
 * Wires the auth module's presenters to shared dependencies through Dagger providers. initialize
 * chains memoizing providers built from the four modules held by Builder. Gson, a converter
 * factory and an adapter factory feed a Retrofit builder. Four interceptors feed an OkHttp client
 * builder, which, with a hostname verifier and SSL socket factory, yields the client; these plus
 * preferences yield the AuthUserAPI and then the AMAuthRepository. The inject overloads pass
 * presenters to private methods that pull values from those providers and set them through each
 * presenter's MembersInjector, and Builder.build fills in missing modules before constructing the
 * component.
 */
package com.evtario.sportpesa.authmodule.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideAdapterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideConverterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideDownloadInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideGsonFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHostnameVerifierFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideRetrofitBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideSSLSocketFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideStethoInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideUserAgentInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvidesDownloadListenerFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.UserAgentInterceptor;
import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * One instance owns one set of provider objects, so presenters injected by the same instance share
 * the repository, preferences, analytics and Gson, while a component from another build() call
 * holds its own copies.
 */
public final class DaggerAuthDaggerWrapper_AuthComponent
  implements AuthDaggerWrapper.AuthComponent
{
  /**
   * Every provider field is assigned once in initialize. This one ends the dependency chain, so
   * its first get() forces the user API, Retrofit builder, OkHttp client and preferences to be
   * created.
   */
  public Provider<AMAuthRepository> provideAuthRepositoryProvider;
  public Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;
  /**
   * Comes only from commonAppModule and is the sole input to the preferences provider.
   */
  public Provider<Context> provideContextProvider;
  public Provider<Converter.Factory> provideConverterFactoryProvider;
  /**
   * Depends on the download listener provider and is one of the four interceptors passed to the
   * OkHttp client builder.
   */
  public Provider<Interceptor> provideDownloadInterceptorProvider;
  /**
   * Built from commonAppModule alone and set on twelve of the injected presenters, but never used
   * by the network chain.
   */
  public Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;
  /**
   * Shared Gson: it feeds the converter factory, and it is either handed straight to some
   * presenters or used to construct a d.h.c.Gson for others.
   */
  public Provider<Gson> provideGsonProvider;
  public Provider<HostnameVerifier> provideHostnameVerifierProvider;
  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
  /**
   * Set on most presenters and also passed to the user API provider, so within one component the
   * same preferences object sits both in presenters and behind the repository.
   */
  public Provider<CommonPreferences> provideLocalPreferencesProvider;
  /**
   * Combines the logging, Stetho, download and user-agent interceptors; the client provider takes
   * this builder rather than the interceptors themselves.
   */
  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
  /**
   * Built from the client builder, hostname verifier and SSL socket factory; the user API provider
   * is its only consumer here.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;
  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  /**
   * Read only when the OkHttp client is first created, together with the hostname verifier.
   */
  public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;
  public Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;
  /**
   * Needs the Retrofit builder, OkHttp client and preferences; only the repository provider
   * consumes it.
   */
  public Provider<AuthUserAPI> provideUserAPIProvider;
  public Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;
  /**
   * Read only by the download interceptor provider, never by presenters.
   */
  public Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  /**
   * Calls initialize at once, so every provider field is set before any inject call. Construction
   * only builds provider objects; nothing from the modules is created until a presenter is
   * injected. Building directly skips the defaulting in Builder.build, so a builder with an unset
   * module passes that null into the factories.
   */
  public DaggerAuthDaggerWrapper_AuthComponent(Builder builder)
  {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set; commonAppModule must be supplied before build().
   */
  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Sets repository, preferences and analytics, then returns the same object. A DoubleCheck
   * provider creates its value on the first get() only. If this is the first repository user on
   * the component, the call triggers the whole network chain; later calls reuse the stored
   * objects.
   */
  private AccountPresenter injectAccountPresenter(AccountPresenter presenter)
  {
    AccountPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    AccountPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    AccountPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Takes the same three values from the same providers as the account presenter, so both end up
   * holding one repository instance when injected by one component.
   */
  private AccountSetupPresenter injectAccountSetupPresenter(AccountSetupPresenter presenter)
  {
    AccountSetupPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    AccountSetupPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    AccountSetupPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Needs no repository, so injecting this presenter first builds only context, preferences and
   * analytics and leaves the network chain untouched.
   */
  private ChangeLanguagePresenter injectChangeLanguagePresenter(ChangeLanguagePresenter presenter)
  {
    ChangeLanguagePresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    ChangeLanguagePresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Repository and preferences only; analytics is not set here.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter presenter)
  {
    ChangePasswordPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    ChangePasswordPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  /**
   * Unlike the plain Gson injections elsewhere, this constructs a new d.h.c.Gson from the shared
   * Gson on every call. Each injected presenter therefore gets its own d.h.c.Gson object, while
   * the underlying Gson is shared.
   */
  private CodeConfirmPresenter injectCodeConfirmPresenter(CodeConfirmPresenter presenter)
  {
    CodeConfirmPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    CodeConfirmPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    CodeConfirmPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    CodeConfirmPresenter_MembersInjector.injectGson(presenter, new d.h.c.Gson(this.provideGsonProvider.get()));
    return presenter;
  }

  /**
   * Repository plus preferences; the Ke and plain edit account variants below receive the
   * identical pair.
   */
  private EditAccountIomPresenter injectEditAccountIomPresenter(EditAccountIomPresenter presenter)
  {
    EditAccountIomPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    EditAccountIomPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  private EditAccountKePresenter injectEditAccountKePresenter(EditAccountKePresenter presenter)
  {
    EditAccountKePresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    EditAccountKePresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  private EditAccountPresenter injectEditAccountPresenter(EditAccountPresenter presenter)
  {
    EditAccountPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    EditAccountPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  /**
   * Also gets analytics, unlike the three edit account presenters above.
   */
  private EditAvatarPresenter injectEditAvatarPresenter(EditAvatarPresenter presenter)
  {
    EditAvatarPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    EditAvatarPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    EditAvatarPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Preferences only. On a fresh component used just for this presenter, get() runs on the
   * preferences provider, which in turn pulls the context; no network object is made.
   */
  private FingerPrintPresenter injectFingerPrintPresenter(FingerPrintPresenter presenter)
  {
    FingerPrintPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  /**
   * Receives the shared Gson itself rather than a d.h.c.Gson, and no preferences.
   */
  private ForgotUserPresenter injectForgotUserPresenter(ForgotUserPresenter presenter)
  {
    ForgotUserPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    ForgotUserPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    ForgotUserPresenter_MembersInjector.injectGson(presenter, this.provideGsonProvider.get());
    return presenter;
  }

  /**
   * Trace on a new component: the repository get() resolves the user API. That resolves the
   * Retrofit builder (Gson, converter factory, adapter factory), the OkHttp client (client builder
   * with four interceptors and the download listener, hostname verifier, SSL socket factory) and
   * preferences (context). The following preferences get() then returns the stored instance, and
   * analytics is created on its first get().
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter presenter)
  {
    LoginPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    LoginPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Preferences only, like the fingerprint presenter.
   */
  private PatternPresenter injectPatternPresenter(PatternPresenter presenter)
  {
    PatternPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  /**
   * Repository and analytics, but no preferences.
   */
  private PersonalDetailsPresenter injectPersonalDetailsPresenter(PersonalDetailsPresenter presenter)
  {
    PersonalDetailsPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    PersonalDetailsPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Repository plus a newly constructed d.h.c.Gson; neither preferences nor analytics are set.
   */
  private RequestCodePresenter injectRequestCodePresenter(RequestCodePresenter presenter)
  {
    RequestCodePresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    RequestCodePresenter_MembersInjector.injectGson(presenter, new d.h.c.Gson(this.provideGsonProvider.get()));
    return presenter;
  }

  /**
   * The repository goes through injectAuthRepository instead of injectRepository, and the Gson
   * value is the shared instance itself.
   */
  private ResetPasswordStep1Presenter injectResetPasswordStep1Presenter(ResetPasswordStep1Presenter presenter)
  {
    ResetPasswordStep1Presenter_MembersInjector.injectAuthRepository(presenter, this.provideAuthRepositoryProvider.get());
    ResetPasswordStep1Presenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    ResetPasswordStep1Presenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    ResetPasswordStep1Presenter_MembersInjector.injectGson(presenter, this.provideGsonProvider.get());
    return presenter;
  }

  /**
   * Matches step 1 except for the Gson value: a new d.h.c.Gson is built from the shared Gson, so
   * the two reset steps receive objects of different classes for that member.
   */
  private ResetPasswordStep2Presenter injectResetPasswordStep2Presenter(ResetPasswordStep2Presenter presenter)
  {
    ResetPasswordStep2Presenter_MembersInjector.injectAuthRepository(presenter, this.provideAuthRepositoryProvider.get());
    ResetPasswordStep2Presenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    ResetPasswordStep2Presenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    ResetPasswordStep2Presenter_MembersInjector.injectGson(presenter, new d.h.c.Gson(this.provideGsonProvider.get()));
    return presenter;
  }

  /**
   * The repository is set through injectMAuthRepository; otherwise this gets the same trio as the
   * login presenter.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter presenter)
  {
    SettingsPresenter_MembersInjector.injectMAuthRepository(presenter, this.provideAuthRepositoryProvider.get());
    SettingsPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    SettingsPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  private TCDialogPresenter injectTCDialogPresenter(TCDialogPresenter presenter)
  {
    TCDialogPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    TCDialogPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    TCDialogPresenter_MembersInjector.injectAnalytics(presenter, this.provideFabricAnalyticsProvider.get());
    return presenter;
  }

  /**
   * Like the request code presenter, it receives the repository and a new d.h.c.Gson.
   */
  private VerifyIDPresenter injectVerifyIDPresenter(VerifyIDPresenter presenter)
  {
    VerifyIDPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    VerifyIDPresenter_MembersInjector.injectGson(presenter, new d.h.c.Gson(this.provideGsonProvider.get()));
    return presenter;
  }

  /**
   * Repository and preferences only.
   */
  private VerifyIdentityPresenter injectVerifyIdentityPresenter(VerifyIdentityPresenter presenter)
  {
    VerifyIdentityPresenter_MembersInjector.injectRepository(presenter, this.provideAuthRepositoryProvider.get());
    VerifyIdentityPresenter_MembersInjector.injectPref(presenter, this.provideLocalPreferencesProvider.get());
    return presenter;
  }

  /**
   * The public entry points forward to the private methods and drop the returned presenter, so
   * callers see the effect only through the presenter's fields.
   */
  @Override
  public void inject(AccountPresenter presenter)
  {
    injectAccountPresenter(presenter);
  }

  @Override
  public void inject(AccountSetupPresenter presenter)
  {
    injectAccountSetupPresenter(presenter);
  }

  @Override
  public void inject(ChangeLanguagePresenter presenter)
  {
    injectChangeLanguagePresenter(presenter);
  }

  @Override
  public void inject(ChangePasswordPresenter presenter)
  {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public void inject(CodeConfirmPresenter presenter)
  {
    injectCodeConfirmPresenter(presenter);
  }

  @Override
  public void inject(EditAccountIomPresenter presenter)
  {
    injectEditAccountIomPresenter(presenter);
  }

  @Override
  public void inject(EditAccountKePresenter presenter)
  {
    injectEditAccountKePresenter(presenter);
  }

  @Override
  public void inject(EditAccountPresenter presenter)
  {
    injectEditAccountPresenter(presenter);
  }

  @Override
  public void inject(EditAvatarPresenter presenter)
  {
    injectEditAvatarPresenter(presenter);
  }

  @Override
  public void inject(FingerPrintPresenter presenter)
  {
    injectFingerPrintPresenter(presenter);
  }

  @Override
  public void inject(ForgotUserPresenter presenter)
  {
    injectForgotUserPresenter(presenter);
  }

  @Override
  public void inject(LoginPresenter presenter)
  {
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(PatternPresenter presenter)
  {
    injectPatternPresenter(presenter);
  }

  @Override
  public void inject(PersonalDetailsPresenter presenter)
  {
    injectPersonalDetailsPresenter(presenter);
  }

  @Override
  public void inject(RegistrationPresenter presenter)
  {
  }

  @Override
  public void inject(RequestCodePresenter presenter)
  {
    injectRequestCodePresenter(presenter);
  }

  @Override
  public void inject(ResetPasswordStep1Presenter presenter)
  {
    injectResetPasswordStep1Presenter(presenter);
  }

  @Override
  public void inject(ResetPasswordStep2Presenter presenter)
  {
    injectResetPasswordStep2Presenter(presenter);
  }

  @Override
  public void inject(SettingsPresenter presenter)
  {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(TCDialogPresenter presenter)
  {
    injectTCDialogPresenter(presenter);
  }

  @Override
  public void inject(VerifyIDPresenter presenter)
  {
    injectVerifyIDPresenter(presenter);
  }

  @Override
  public void inject(VerifyIdentityPresenter presenter)
  {
    injectVerifyIdentityPresenter(presenter);
  }

  /**
   * Assigns providers in dependency order. Each field is read when its create call runs, so a
   * provider must be assigned before any line that passes it, or the factory would capture null.
   * DoubleCheck.provider makes each value on the first get() and returns it on every later get()
   * from this component.
   */
  private void initialize(final Builder builder)
  {
    // Gson comes first because the converter factory on the next line takes it.
    this.provideGsonProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));
    this.provideConverterFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideConverterFactoryFactory.create(builder.commonRetrofitModule, this.provideGsonProvider));
    this.provideAdapterFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));
    // The Retrofit builder takes both the converter and adapter factory providers, so it follows
    // them.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(builder.commonRetrofitModule, this.provideConverterFactoryProvider, this.provideAdapterFactoryProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(builder.commonRetrofitModule));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideStethoInterceptorFactory.create(builder.commonRetrofitModule));
    // The listener is assigned before the download interceptor that takes it.
    this.providesDownloadListenerProvider = DoubleCheck.provider(CommonRetrofitModule_ProvidesDownloadListenerFactory.create(builder.commonRetrofitModule));
    this.provideDownloadInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(builder.commonRetrofitModule, this.providesDownloadListenerProvider));
    this.provideUserAgentInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(builder.commonRetrofitModule));
    // The client builder comes after all four interceptor providers it receives.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(builder.commonRetrofitModule, this.provideHttpLoggingInterceptorProvider, this.provideStethoInterceptorProvider, this.provideDownloadInterceptorProvider, this.provideUserAgentInterceptorProvider));
    this.provideHostnameVerifierProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideHostnameVerifierFactory.create(builder.commonRetrofitModule));
    this.provideSSLSocketFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(builder.commonRetrofitModule));
    // The client needs the builder, hostname verifier and SSL socket factory, all assigned above.
    this.provideOkHttpClientProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientFactory.create(builder.commonRetrofitModule, this.provideOkHttpClientBuilderProvider, this.provideHostnameVerifierProvider, this.provideSSLSocketFactoryProvider));
    // Context and preferences come from commonAppModule, the one module build() never creates by
    // default.
    this.provideContextProvider = DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
    this.provideLocalPreferencesProvider = DoubleCheck.provider(CommonAppModule_ProvideLocalPreferencesFactory.create(builder.commonAppModule, this.provideContextProvider));
    // Combines the network pieces with preferences, so it has to follow both the client and
    // preferences assignments.
    this.provideUserAPIProvider = DoubleCheck.provider(AMAuthApiModule_ProvideUserAPIFactory.create(builder.aMAuthApiModule, this.provideRetrofitBuilderProvider, this.provideOkHttpClientProvider, this.provideLocalPreferencesProvider));
    // The repository depends only on the user API provider.
    this.provideAuthRepositoryProvider = DoubleCheck.provider(AMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.aMAuthRepositoryModule, this.provideUserAPIProvider));
    // Uses nothing but commonAppModule, so its position in this method does not affect the other
    // providers.
    this.provideFabricAnalyticsProvider = DoubleCheck.provider(CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
  }

  /**
   * Collects the four modules. Setters return this for chaining and reject null, and a setter
   * called twice keeps the last module given.
   */
  public static final class Builder
  {
    /**
     * initialize reads these public fields directly through the builder reference.
     */
    public AMAuthApiModule aMAuthApiModule;
    public AMAuthRepositoryModule aMAuthRepositoryModule;
    public CommonAppModule commonAppModule;
    public CommonRetrofitModule commonRetrofitModule;

    /**
     * Throws NullPointerException on null rather than leaving the default to build(); skip the
     * call to get a default module.
     */
    public Builder aMAuthApiModule(AMAuthApiModule aMAuthApiModule)
    {
      if (aMAuthApiModule == null)
        throw new NullPointerException();
      this.aMAuthApiModule = aMAuthApiModule;
      return this;
    }

    public Builder aMAuthRepositoryModule(AMAuthRepositoryModule aMAuthRepositoryModule)
    {
      if (aMAuthRepositoryModule == null)
        throw new NullPointerException();
      this.aMAuthRepositoryModule = aMAuthRepositoryModule;
      return this;
    }

    /**
     * Fills in defaults for the three modules with no-argument constructors. It throws
     * IllegalStateException if commonAppModule was never set; for example, a new Builder built
     * with nothing set throws a message naming CommonAppModule. Defaults are stored in the
     * builder, so a second build() reuses those module objects, though each call returns a new
     * component with its own providers.
     */
    public AuthDaggerWrapper.AuthComponent build()
    {
      if (this.aMAuthRepositoryModule == null)
        this.aMAuthRepositoryModule = new AMAuthRepositoryModule();
      if (this.aMAuthApiModule == null)
        this.aMAuthApiModule = new AMAuthApiModule();
      if (this.commonRetrofitModule == null)
        this.commonRetrofitModule = new CommonRetrofitModule();
      // getCanonicalName puts the fully qualified class name into the message.
      if (this.commonAppModule == null)
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      return new DaggerAuthDaggerWrapper_AuthComponent(this);
    }

    /**
     * Required module; it is the source of context, preferences and analytics.
     */
    public Builder commonAppModule(CommonAppModule commonAppModule)
    {
      if (commonAppModule == null)
        throw new NullPointerException();
      this.commonAppModule = commonAppModule;
      return this;
    }

    /**
     * Optional; build() creates a default CommonRetrofitModule when this is not called.
     */
    public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule)
    {
      if (commonRetrofitModule == null)
        throw new NullPointerException();
      this.commonRetrofitModule = commonRetrofitModule;
      return this;
    }
  }
}
