/*
 * Creates HandlerInitializeUiState objects from an IsSignUpAllowedInteractor. The factory holds
 * the interactor's provider and resolves it inside get, then passes the value through newInstance
 * to the handler constructor. newInstance can also be called directly with an interactor that is
 * already at hand.
 */
package ru.melnenia.features.onboarding.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor;

public final class HandlerInitializeUiState_Factory implements Factory<HandlerInitializeUiState> {
  private final Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider;

  public HandlerInitializeUiState_Factory(
      Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider) {
    this.isSignUpAllowedInteractorProvider = isSignUpAllowedInteractorProvider;
  }

  @Override
  public HandlerInitializeUiState get() {
    return newInstance(isSignUpAllowedInteractorProvider.get());
  }

  /**
   * Builds a new factory on each call because each factory carries its own provider, unlike the
   * argument-free handler factories.
   */
  public static HandlerInitializeUiState_Factory create(
      Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider) {
    return new HandlerInitializeUiState_Factory(isSignUpAllowedInteractorProvider);
  }

  public static HandlerInitializeUiState newInstance(
      IsSignUpAllowedInteractor isSignUpAllowedInteractor) {
    return new HandlerInitializeUiState(isSignUpAllowedInteractor);
  }
}
