/*
 * Supplies GetRegistrationConfigurationInteractor with a RegistrationConfigurationProvider. The
 * constructor and create keep only a Provider for it. get() and newInstance are the two ways to
 * obtain an interactor: the first goes through that Provider, the second takes an already resolved
 * configuration provider.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.RegistrationConfigurationProvider;

/**
 * Each get() makes a fresh GetRegistrationConfigurationInteractor over the RegistrationConfigurationProvider the provider returns at that time.
 */
public final class GetRegistrationConfigurationInteractor_Factory implements Factory<GetRegistrationConfigurationInteractor> {
  /**
   * A Provider wrapping a RegistrationConfigurationProvider, hence the doubled name. It is read
   * only in get().
   */
  private final Provider<RegistrationConfigurationProvider> registrationConfigurationProviderProvider;

  public GetRegistrationConfigurationInteractor_Factory(Provider<RegistrationConfigurationProvider> registrationConfigurationProviderProvider) {
    this.registrationConfigurationProviderProvider = registrationConfigurationProviderProvider;
  }

  @Override
  public GetRegistrationConfigurationInteractor get() {
    // Creates a new interactor on each call, and nothing from earlier calls is reused.
    return newInstance(registrationConfigurationProviderProvider.get());
  }

  /**
   * Only stores the provider; RegistrationConfigurationProvider is not touched until get().
   */
  public static GetRegistrationConfigurationInteractor_Factory create(Provider<RegistrationConfigurationProvider> registrationConfigurationProviderProvider) {
    return new GetRegistrationConfigurationInteractor_Factory(registrationConfigurationProviderProvider);
  }

  public static GetRegistrationConfigurationInteractor newInstance(RegistrationConfigurationProvider registrationConfigurationProvider) {
    // Argument order and type follow the interactor's constructor. Changing that constructor means
    // changing this method, get() and create together.
    return new GetRegistrationConfigurationInteractor(registrationConfigurationProvider);
  }
}
