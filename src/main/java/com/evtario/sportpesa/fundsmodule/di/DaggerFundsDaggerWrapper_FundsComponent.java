/*
 * Builds and holds the object graph behind the funds presenters: the Android context and
 * preferences, Gson and the Retrofit converter and call adapter, the interceptors and the
 * OkHttpClient, and the API objects and repositories built on top of them. A caller creates a
 * Builder, must supply a CommonAppModule, may supply the other modules, and then calls build(),
 * which runs initialize() once to wire every provider. Each provider is wrapped in DoubleCheck, so
 * an object is created on its first get() and reused by later calls on the same component.
 * Presenters injected by one component therefore share one set of preferences, one HTTP client and
 * the same repositories. Each inject method copies those shared objects into the presenter's
 * fields through its member injector.
 */
package com.evtario.sportpesa.fundsmodule.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideUserBalanceAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideUserBalanceRepositoryFactory;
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
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideCashInAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideCashOutAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideCashInRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideCashOutRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.skrill.SkrillPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.trustly.TrustlyPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter_MembersInjector;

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
 * One instance of this class is one scope: singletons live as long as this object, so a second
 * component built from a new Builder gets its own client, repositories and preferences.
 */
public final class DaggerFundsDaggerWrapper_FundsComponent implements FundsDaggerWrapper.FundsComponent {
    /**
     * Every field below is assigned once in initialize() and holds a caching provider rather than
     * the object itself; reading a field does not create anything until get() is called.
     */
    public Provider<FundsUserAPI> provideUserAPIProvider;
    public Provider<Context> provideContextProvider;
    public Provider<Converter.Factory> provideConverterFactoryProvider;
    public Provider<Gson> provideGsonProvider;
    public Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;
    public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    public Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;
    public Provider<AttachmentDownloadListener> providesDownloadListenerProvider;
    public Provider<Interceptor> provideDownloadInterceptorProvider;
    public Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;
    public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
    public Provider<HostnameVerifier> provideHostnameVerifierProvider;
    public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;
    public Provider<OkHttpClient> provideOkHttpClientProvider;
    public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    public Provider<CommonPreferences> provideLocalPreferencesProvider;
    public Provider<UserBalanceAPI> provideUserBalanceAPIProvider;
    public Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;
    public Provider<FMAuthRepository> provideAuthRepositoryProvider;
    public Provider<CashInAPI> provideCashInAPIProvider;
    public Provider<CashInRepository> provideCashInRepositoryProvider;
    public Provider<CashOutAPI> provideCashOutAPIProvider;
    public Provider<CashOutRepository> provideCashOutRepositoryProvider;
    public Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

    /**
     * Takes the Builder only after build() has filled in default modules, so every module
     * reference read in initialize() is non-null.
     */
    public DaggerFundsDaggerWrapper_FundsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers, because the constructor needs a populated Builder and build()
     * supplies the default modules before it constructs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here: each factory's create() receives provider fields assigned on
     * earlier lines. Moving a line above the provider it depends on would pass null into that
     * factory. The failure would only show up when get() is first called on the dependent object.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider caches the first value returned, so every later get() on this
        // component returns the same Context.
        this.provideContextProvider = DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
        // Preferences need the context provider from the line above, which is why context is wired
        // first.
        this.provideLocalPreferencesProvider = DoubleCheck.provider(CommonAppModule_ProvideLocalPreferencesFactory.create(builder.commonAppModule, provideContextProvider));
        this.provideGsonProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));
        // The converter factory is built from the single cached Gson. Response parsing and the
        // presenters that receive provideGsonProvider therefore see the same Gson instance.
        this.provideConverterFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideConverterFactoryFactory.create(builder.commonRetrofitModule, provideGsonProvider));
        this.provideAdapterFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));
        // The Retrofit builder combines the converter and the RxJava call adapter. It is shared by
        // reference among the four API providers below (user balance, user, cash-in and cash-out).
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(builder.commonRetrofitModule, provideConverterFactoryProvider, provideAdapterFactoryProvider));
        this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(builder.commonRetrofitModule));
        this.provideStethoInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideStethoInterceptorFactory.create(builder.commonRetrofitModule));
        this.providesDownloadListenerProvider = DoubleCheck.provider(CommonRetrofitModule_ProvidesDownloadListenerFactory.create(builder.commonRetrofitModule));
        // The download interceptor is built around the cached AttachmentDownloadListener, so all
        // clients built from this graph report through that one listener.
        this.provideDownloadInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(builder.commonRetrofitModule, providesDownloadListenerProvider));
        this.provideUserAgentInterceptorProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(builder.commonRetrofitModule));
        // Collects four interceptors (logging, Stetho, download and user agent) into one
        // OkHttpClient.Builder. All of them are wired above this line, as required.
        this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(builder.commonRetrofitModule, provideHttpLoggingInterceptorProvider, provideStethoInterceptorProvider, provideDownloadInterceptorProvider, provideUserAgentInterceptorProvider));
        this.provideHostnameVerifierProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideHostnameVerifierFactory.create(builder.commonRetrofitModule));
        this.provideSSLSocketFactoryProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(builder.commonRetrofitModule));
        // The final client adds the hostname verifier and SSL socket factory to the shared
        // builder. Every API below uses this single cached OkHttpClient.
        this.provideOkHttpClientProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientFactory.create(builder.commonRetrofitModule, provideOkHttpClientBuilderProvider, provideHostnameVerifierProvider, provideSSLSocketFactoryProvider));
        // Each API provider gets the same three inputs: the Retrofit builder, the HTTP client and
        // the preferences. It does not depend on any other API provider, so these four API lines
        // could change order among themselves.
        this.provideUserBalanceAPIProvider = DoubleCheck.provider(CommonApiModule_ProvideUserBalanceAPIFactory.create(builder.commonApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));
        // Repositories depend only on their API provider, so each repository line must stay after
        // the API line it uses.
        this.provideUserBalanceRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(builder.commonRepositoryModule, provideUserBalanceAPIProvider));
        // FundsUserAPI backs FMAuthRepository, which is the dependency most presenters in this
        // component receive.
        this.provideUserAPIProvider = DoubleCheck.provider(FMAuthApiModule_ProvideUserAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));
        this.provideAuthRepositoryProvider = DoubleCheck.provider(FMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.fMAuthRepositoryModule, provideUserAPIProvider));
        // Cash-in and cash-out each have their own API object, built from the same client and
        // Retrofit builder as the user API.
        this.provideCashInAPIProvider = DoubleCheck.provider(FMAuthApiModule_ProvideCashInAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));
        this.provideCashInRepositoryProvider = DoubleCheck.provider(FMAuthRepositoryModule_ProvideCashInRepositoryFactory.create(builder.fMAuthRepositoryModule, provideCashInAPIProvider));
        this.provideCashOutAPIProvider = DoubleCheck.provider(FMAuthApiModule_ProvideCashOutAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));
        this.provideCashOutRepositoryProvider = DoubleCheck.provider(FMAuthRepositoryModule_ProvideCashOutRepositoryFactory.create(builder.fMAuthRepositoryModule, provideCashOutAPIProvider));
        // Analytics depends only on the app module, not on the network chain, so its position at
        // the end is not forced by any dependency.
        this.provideFabricAnalyticsProvider = DoubleCheck.provider(CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
    }

    /**
     * Part of the component contract: a presenter calls this to have its fields set from the
     * shared graph. The helper's return value is discarded.
     */
    @Override
    public void inject(UserBalancePresenter target) {
        injectUserBalancePresenter(target);
    }

    /**
     * Sets preferences and the user-balance repository in that order. Calling get() here is what
     * first creates the network chain, if no earlier injection has done so.
     */
    private UserBalancePresenter injectUserBalancePresenter(UserBalancePresenter instance) {
        UserBalancePresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        UserBalancePresenter_MembersInjector.injectUserBalanceRepository(instance, provideUserBalanceRepositoryProvider.get());
        return instance;
    }

    @Override
    public void inject(FundsPresenter target) {
        injectFundsPresenter(target);
    }

    @Override
    public void inject(AdyenPresenter o) {

    }

    @Override
    public void inject(NetellerPresenter o) {

    }

    @Override
    public void inject(SkrillPresenter o) {

    }

    @Override
    public void inject(TrustlyPresenter o) {

    }

    /**
     * FundsPresenter receives five dependencies, among them all three funds repositories (auth,
     * cash-in and cash-out). Injecting a second FundsPresenter hands it the same instances as the
     * first.
     */
    private FundsPresenter injectFundsPresenter(FundsPresenter instance) {
        FundsPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        FundsPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        FundsPresenter_MembersInjector.injectCashInRepository(instance, provideCashInRepositoryProvider.get());
        FundsPresenter_MembersInjector.injectCashOutRepository(instance, provideCashOutRepositoryProvider.get());
        // The analytics object is cached like the others, so all presenters that log events share
        // one instance.
        FundsPresenter_MembersInjector.injectAnalytics(instance, provideFabricAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(FundsListPresenter target) {
        injectFundsListPresenter(target);
    }

    /**
     * This deposit list presenter receives the user-balance repository alongside the auth
     * repository. It is the same balance repository that UserBalancePresenter receives.
     */
    private FundsListPresenter injectFundsListPresenter(FundsListPresenter instance) {
        FundsListPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        FundsListPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        FundsListPresenter_MembersInjector.injectUserBalanceRepository(instance, provideUserBalanceRepositoryProvider.get());
        return instance;
    }

    @Override
    public void inject(DetailedWithdrawPresenter target) {
        injectDetailedWithdrawPresenter(target);
    }

    /**
     * Has the widest set of dependencies among the withdraw presenters. The Gson it gets is the
     * cached instance itself, the same one the Retrofit converter uses.
     */
    private DetailedWithdrawPresenter injectDetailedWithdrawPresenter(DetailedWithdrawPresenter instance) {
        DetailedWithdrawPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        DetailedWithdrawPresenter_MembersInjector.injectCashOutRepository(instance, provideCashOutRepositoryProvider.get());
        DetailedWithdrawPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        // Passes the shared Gson directly. Compare the amount and verify-account presenters, which
        // receive a new wrapper object instead.
        DetailedWithdrawPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
        DetailedWithdrawPresenter_MembersInjector.injectUserBalanceRepository(instance, provideUserBalanceRepositoryProvider.get());
        DetailedWithdrawPresenter_MembersInjector.injectAnalytics(instance, provideFabricAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(WithdrawConfirmPresenter target) {
        injectWithdrawConfirmPresenter(target);
    }

    /**
     * Like the detailed withdraw presenter, this receives the cached Gson itself rather than a
     * fresh object.
     */
    private WithdrawConfirmPresenter injectWithdrawConfirmPresenter(WithdrawConfirmPresenter instance) {
        WithdrawConfirmPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        WithdrawConfirmPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        WithdrawConfirmPresenter_MembersInjector.injectCashOutRepository(instance, provideCashOutRepositoryProvider.get());
        WithdrawConfirmPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
    }

    @Override
    public void inject(WithdrawDepositAmountPresenter target) {
        injectWithdrawDepositAmountPresenter(target);
    }

    /**
     * Receives both cash-in and cash-out repositories together with the auth repository, so one
     * presenter can reach either flow.
     */
    private WithdrawDepositAmountPresenter injectWithdrawDepositAmountPresenter(WithdrawDepositAmountPresenter instance) {
        WithdrawDepositAmountPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        WithdrawDepositAmountPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        WithdrawDepositAmountPresenter_MembersInjector.injectCashInRepository(instance, provideCashInRepositoryProvider.get());
        WithdrawDepositAmountPresenter_MembersInjector.injectCashOutRepository(instance, provideCashOutRepositoryProvider.get());
        // A new d.h.c.Gson is constructed around the cached Gson on every call. Two injected
        // instances of this presenter therefore hold different Gson objects that share the same
        // underlying Gson.
        WithdrawDepositAmountPresenter_MembersInjector.injectGson(instance, new d.h.c.Gson(provideGsonProvider.get()));
        WithdrawDepositAmountPresenter_MembersInjector.injectAnalytics(instance, provideFabricAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(WithdrawVerifyAccountPresenter target) {
        injectWithdrawVerifyAccountPresenter(target);
    }

    /**
     * Receives only preferences, the auth repository and a Gson. It has no cash-in or cash-out
     * repository.
     */
    private WithdrawVerifyAccountPresenter injectWithdrawVerifyAccountPresenter(WithdrawVerifyAccountPresenter instance) {
        WithdrawVerifyAccountPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        WithdrawVerifyAccountPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        // As with the amount presenter, a new d.h.c.Gson is built from the cached Gson on each
        // injection.
        WithdrawVerifyAccountPresenter_MembersInjector.injectGson(instance, new d.h.c.Gson(provideGsonProvider.get()));
        return instance;
    }

    @Override
    public void inject(DepositPaygateWebPresenter target) {
        injectDepositPaygateWebPresenter(target);
    }

    /**
     * Takes no preferences. It receives a single dependency, and only this one injector is called.
     */
    private DepositPaygateWebPresenter injectDepositPaygateWebPresenter(DepositPaygateWebPresenter instance) {
        // The field set here is named for a funds repository, but the value passed is the shared
        // FMAuthRepository instance.
        DepositPaygateWebPresenter_MembersInjector.injectFundsRepository(instance, provideAuthRepositoryProvider.get());
        return instance;
    }

    @Override
    public void inject(PaymentMethodsPresenter target) {
        injectPaymentMethodsPresenter(target);
    }

    /**
     * Needs only preferences and the auth repository, so injecting it creates just that part of
     * the graph: context, preferences and the chain behind FundsUserAPI.
     */
    private PaymentMethodsPresenter injectPaymentMethodsPresenter(PaymentMethodsPresenter instance) {
        PaymentMethodsPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        PaymentMethodsPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
        return instance;
    }

    @Override
    public void inject(CancelWithdrawPresenter target) {
        injectCancelWithdrawPresenter(target);
    }

    /**
     * The auth repository goes into a setter named injectFmAuthRepository here. It is still the
     * same cached FMAuthRepository instance.
     */
    private CancelWithdrawPresenter injectCancelWithdrawPresenter(CancelWithdrawPresenter instance) {
        CancelWithdrawPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
        CancelWithdrawPresenter_MembersInjector.injectFmAuthRepository(instance, provideAuthRepositoryProvider.get());
        return instance;
    }

    /**
     * Collects the modules before construction. Setters reject null, but the fields are public, so
     * a field assigned null directly is treated as unset by build().
     */
    public static final class Builder {
        /**
         * Required: build() throws if this is still null, because no default instance is created
         * for it.
         */
        public CommonAppModule commonAppModule;

        public CommonRetrofitModule commonRetrofitModule;

        public CommonRepositoryModule commonRepositoryModule;

        public CommonApiModule commonApiModule;

        public FMAuthRepositoryModule fMAuthRepositoryModule;

        public FMAuthApiModule fMAuthApiModule;

        public Builder() {
        }

        /**
         * Validates the required module, fills any other unset module with its no-argument
         * constructor, and then constructs the component. Example: a Builder given only
         * commonAppModule ends up with five default modules.
         */
        public FundsDaggerWrapper.FundsComponent build() {
            // The app module is the one module with no fallback. Without it, build() fails with an
            // IllegalStateException whose message names the module class.
            if (commonAppModule == null) {
                throw new IllegalStateException(com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule.class.getCanonicalName() + " must be set");
            }
            // Default modules are created only when the caller left them null, so a module passed
            // to a setter is kept as is.
            if (commonRepositoryModule == null) {
                this.commonRepositoryModule = new CommonRepositoryModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (commonRetrofitModule == null) {
                this.commonRetrofitModule = new CommonRetrofitModule();
            }
            if (fMAuthRepositoryModule == null) {
                this.fMAuthRepositoryModule = new FMAuthRepositoryModule();
            }
            if (fMAuthApiModule == null) {
                this.fMAuthApiModule = new FMAuthApiModule();
            }
            // Passes this builder in. Module references are read during construction, in
            // initialize(), so later changes to the builder do not affect the component.
            return new DaggerFundsDaggerWrapper_FundsComponent(this);
        }

        /**
         * Each setter throws NullPointerException on null rather than storing it, and returns the
         * builder so calls can be chained before build().
         */
        public Builder commonAppModule(CommonAppModule commonAppModule) {
            if (commonAppModule == null) {
                throw new NullPointerException();
            }
            this.commonAppModule = commonAppModule;
            return this;
        }

        /**
         * Supplying this module replaces the default one, and with it how the client,
         * interceptors, Gson and Retrofit builder are produced.
         */
        public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
            if (commonRetrofitModule == null) {
                throw new NullPointerException();
            }
            this.commonRetrofitModule = commonRetrofitModule;
            return this;
        }

        public Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
            if (commonRepositoryModule == null) {
                throw new NullPointerException();
            }
            this.commonRepositoryModule = commonRepositoryModule;
            return this;
        }

        public Builder commonApiModule(CommonApiModule commonApiModule) {
            if (commonApiModule == null) {
                throw new NullPointerException();
            }
            this.commonApiModule = commonApiModule;
            return this;
        }

        public Builder fMAuthRepositoryModule(FMAuthRepositoryModule fMAuthRepositoryModule) {
            if (fMAuthRepositoryModule == null) {
                throw new NullPointerException();
            }
            this.fMAuthRepositoryModule = fMAuthRepositoryModule;
            return this;
        }

        /**
         * Calling this setter again before build() simply replaces the earlier module; the last
         * value set is the one used.
         */
        public Builder fMAuthApiModule(FMAuthApiModule fMAuthApiModule) {
            if (fMAuthApiModule == null) {
                throw new NullPointerException();
            }
            this.fMAuthApiModule = fMAuthApiModule;
            return this;
        }
    }
}
