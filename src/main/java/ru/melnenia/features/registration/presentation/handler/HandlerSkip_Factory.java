/*
 * Dagger factory that assembles HandlerSkip from seven dependencies. These are the same as
 * HandlerContinue's factory takes, minus the LifePosApiOperationsConfiguration: a String name, the
 * profile creation, access token, profile info and profile saving interactors, event logging and
 * the registration configuration interactor. The constructor stores one Provider per dependency.
 * get() reads them all and forwards the values to newInstance(), which calls the HandlerSkip
 * constructor. newInstance() can be used directly when the values are already at hand.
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

public final class HandlerSkip_Factory implements Factory<HandlerSkip> {
  /**
   * Final and set only by the constructor, so each factory keeps the same seven providers; their
   * values are fetched only inside get().
   */
  private final Provider<String> nameProvider;

  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  private final Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider;

  private final Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider;

  private final Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

  public HandlerSkip_Factory(Provider<String> nameProvider,
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider,
      Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider,
      Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider) {
    // Providers are stored without null checks, so a null one surfaces only as a
    // NullPointerException once get() calls it.
    this.nameProvider = nameProvider;
    this.createProfileInteractorProvider = createProfileInteractorProvider;
    this.getOperationsApiAccessTokenInteractorProvider = getOperationsApiAccessTokenInteractorProvider;
    this.getProfileInfoInteractorProvider = getProfileInfoInteractorProvider;
    this.saveProfileDataInteractorProvider = saveProfileDataInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getRegistrationConfigurationInteractorProvider = getRegistrationConfigurationInteractorProvider;
  }

  /**
   * Each call builds a new HandlerSkip and asks every provider again.
   */
  @Override
  public HandlerSkip get() {
    // Arguments are evaluated left to right, so nameProvider is asked first and
    // getRegistrationConfigurationInteractorProvider last; if one throws, the earlier providers
    // have already run and nothing is built. Every parameter type is distinct, so a provider in
    // the wrong slot fails to compile.
    return newInstance(nameProvider.get(), createProfileInteractorProvider.get(), getOperationsApiAccessTokenInteractorProvider.get(), getProfileInfoInteractorProvider.get(), saveProfileDataInteractorProvider.get(), logEventInteractorProvider.get(), getRegistrationConfigurationInteractorProvider.get());
  }

  public static HandlerSkip_Factory create(Provider<String> nameProvider,
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<GetOperationsApiAccessTokenInteractor> getOperationsApiAccessTokenInteractorProvider,
      Provider<GetProfileInfoInteractor> getProfileInfoInteractorProvider,
      Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider) {
    // Returns a new factory on every call rather than a cached instance, because each factory is
    // tied to the providers passed in.
    return new HandlerSkip_Factory(nameProvider, createProfileInteractorProvider, getOperationsApiAccessTokenInteractorProvider, getProfileInfoInteractorProvider, saveProfileDataInteractorProvider, logEventInteractorProvider, getRegistrationConfigurationInteractorProvider);
  }

  public static HandlerSkip newInstance(String name, CreateProfileInteractor createProfileInteractor,
      GetOperationsApiAccessTokenInteractor getOperationsApiAccessTokenInteractor,
      GetProfileInfoInteractor getProfileInfoInteractor,
      SaveProfileDataInteractor saveProfileDataInteractor, LogEventInteractor logEventInteractor,
      GetRegistrationConfigurationInteractor getRegistrationConfigurationInteractor) {
    // Skips providers entirely; the arguments go to the HandlerSkip constructor in the order
    // received.
    return new HandlerSkip(name, createProfileInteractor, getOperationsApiAccessTokenInteractor, getProfileInfoInteractor, saveProfileDataInteractor, logEventInteractor, getRegistrationConfigurationInteractor);
  }
}
