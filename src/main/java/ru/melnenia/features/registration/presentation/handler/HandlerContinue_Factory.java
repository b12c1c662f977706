/*
 * Dagger factory that assembles HandlerContinue from eight dependencies: a String name, the
 * profile creation, access token, profile info and profile saving interactors, event logging, the
 * registration configuration interactor and a LifePosApiOperationsConfiguration. The constructor
 * stores one Provider per dependency. get() asks each provider for a value and passes the values
 * to newInstance(), which calls the HandlerContinue constructor. The public constructor and
 * create() both build the factory. newInstance() can be called directly when the values are
 * already in hand.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.registration.SaveProfileDataInteractor;
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;

public final class HandlerContinue_Factory implements Factory<HandlerContinue> {
  /**
   * Providers are final and set only in the constructor, so a factory always draws from the same
   * eight sources; values are fetched in get(), not at construction.
   */
  private final Provider<String> nameProvider;

  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  private final Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider;

  private final Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider;

  private final Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

  private final Provider<LifePosApiOperationsConfiguration> configurationProvider;

  public HandlerContinue_Factory(Provider<String> nameProvider,
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider,
      Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider,
      Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    // No null checks: a null provider is accepted here and only fails later, with a
    // NullPointerException when get() calls it.
    this.nameProvider = nameProvider;
    this.createProfileInteractorProvider = createProfileInteractorProvider;
    this.getOperationsApiAccessTokenInteractorProvider = getOperationsApiAccessTokenInteractorProvider;
    this.getProfileInfoInteractorProvider = getProfileInfoInteractorProvider;
    this.saveProfileDataInteractorProvider = saveProfileDataInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getRegistrationConfigurationInteractorProvider = getRegistrationConfigurationInteractorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HandlerContinue get() {
    // Arguments are evaluated left to right, so nameProvider is asked first and
    // configurationProvider last; if any provider throws, the earlier ones have already run and no
    // handler is built. Every parameter type differs, so a provider placed in the wrong slot fails
    // to compile.
    return newInstance(nameProvider.get(), createProfileInteractorProvider.get(), getOperationsApiAccessTokenInteractorProvider.get(), getProfileInfoInteractorProvider.get(), saveProfileDataInteractorProvider.get(), logEventInteractorProvider.get(), getRegistrationConfigurationInteractorProvider.get(), configurationProvider.get());
  }

  public static HandlerContinue_Factory create(Provider<String> nameProvider,
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider,
      Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider,
      Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    // Returns a fresh factory on each call rather than a cached one, so two calls with the same
    // providers give two distinct but equivalent factories.
    return new HandlerContinue_Factory(nameProvider, createProfileInteractorProvider, getOperationsApiAccessTokenInteractorProvider, getProfileInfoInteractorProvider, saveProfileDataInteractorProvider, logEventInteractorProvider, getRegistrationConfigurationInteractorProvider, configurationProvider);
  }

  public static HandlerContinue newInstance(String name,
      CreateProfileInteractor createProfileInteractor,
      GetOperationsApiAccessTokenInteractor getOperationsApiAccessTokenInteractor,
      GetProfileInfoInteractor getProfileInfoInteractor,
      SaveProfileDataInteractor saveProfileDataInteractor, LogEventInteractor logEventInteractor,
      GetRegistrationConfigurationInteractor getRegistrationConfigurationInteractor,
      LifePosApiOperationsConfiguration configuration) {
    // Skips providers entirely; the arguments reach the HandlerContinue constructor in the order
    // received.
    return new HandlerContinue(name, createProfileInteractor, getOperationsApiAccessTokenInteractor, getProfileInfoInteractor, saveProfileDataInteractor, logEventInteractor, getRegistrationConfigurationInteractor, configuration);
  }
}
