/*
 * Fills PaymentMethodsPresenter's two public fields for Dagger. The providers are kept as given,
 * and injectMembers takes one value from each at call time and assigns it through the static
 * setters, which can also be called directly to set a single field. create builds the same
 * injector as the constructor.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsPresenter_MembersInjector implements MembersInjector<PaymentMethodsPresenter> {
  /**
   * Kept as a provider rather than a resolved value, so each object is fetched only when
   * injectMembers runs.
   */
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public PaymentMethodsPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<PaymentMethodsPresenter> create(
      Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> authRepositoryProvider) {
    return new PaymentMethodsPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsPresenter instance) {
    // Preferences are assigned before the repository; each injection calls get() again, so whether
    // the same instance comes back depends on the provider's Dagger scope.
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectPref(PaymentMethodsPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(PaymentMethodsPresenter instance,
      FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
