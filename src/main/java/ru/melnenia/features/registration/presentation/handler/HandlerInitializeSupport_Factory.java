/*
 * Dagger factory that builds HandlerInitializeSupport from one GetSupportInfoInteractor, taken
 * from the stored provider each time get() runs.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;

public final class HandlerInitializeSupport_Factory implements Factory<HandlerInitializeSupport> {
  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  public HandlerInitializeSupport_Factory(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
  }

  /**
   * Calls the provider on every invocation, so each handler gets whatever the provider returns at
   * that moment; a null provider fails here with NullPointerException.
   */
  @Override
  public HandlerInitializeSupport get() {
    return newInstance(getSupportInfoInteractorProvider.get());
  }

  /**
   * Returns a new factory per call instead of a shared instance, since each factory is bound to
   * the provider it was given.
   */
  public static HandlerInitializeSupport_Factory create(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    return new HandlerInitializeSupport_Factory(getSupportInfoInteractorProvider);
  }

  public static HandlerInitializeSupport newInstance(
      GetSupportInfoInteractor getSupportInfoInteractor) {
    return new HandlerInitializeSupport(getSupportInfoInteractor);
  }
}
