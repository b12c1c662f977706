/*
 * Builds HandlerInitializeState objects, each of which needs a GetSupportInfoInteractor and a
 * GetRegistrationConfigurationInteractor. create() stores the two providers, and each get()
 * resolves both of them. newInstance then passes the results to the constructor in the same order
 * as its parameters.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;

public final class HandlerInitializeState_Factory implements Factory<HandlerInitializeState> {
  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  private final Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

  public HandlerInitializeState_Factory(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider) {
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
    this.getRegistrationConfigurationInteractorProvider = getRegistrationConfigurationInteractorProvider;
  }

  @Override
  public HandlerInitializeState get() {
    // Both interactors are obtained anew from their providers on every call, support info first. A
    // new handler shares objects with an earlier one only if the bindings themselves return shared
    // instances.
    return newInstance(getSupportInfoInteractorProvider.get(), getRegistrationConfigurationInteractorProvider.get());
  }

  public static HandlerInitializeState_Factory create(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider) {
    return new HandlerInitializeState_Factory(getSupportInfoInteractorProvider, getRegistrationConfigurationInteractorProvider);
  }

  /**
   * Builds the handler from interactors already at hand, without going through providers.
   */
  public static HandlerInitializeState newInstance(
      GetSupportInfoInteractor getSupportInfoInteractor,
      GetRegistrationConfigurationInteractor getRegistrationConfigurationInteractor) {
    return new HandlerInitializeState(getSupportInfoInteractor, getRegistrationConfigurationInteractor);
  }
}
