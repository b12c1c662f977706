/*
 * Creates HandlerInitializeSupport objects, each built around a GetSupportInfoInteractor. The
 * factory keeps a provider for the interactor. get resolves that provider and passes the result to
 * newInstance, which calls the handler constructor.
 */
package ru.melnenia.features.onboarding.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;

public final class HandlerInitializeSupport_Factory implements Factory<HandlerInitializeSupport> {
  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  public HandlerInitializeSupport_Factory(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
  }

  @Override
  public HandlerInitializeSupport get() {
    // The provider is asked on every get call, so whether handlers share one interactor depends on
    // how that provider behaves.
    return newInstance(getSupportInfoInteractorProvider.get());
  }

  public static HandlerInitializeSupport_Factory create(
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    return new HandlerInitializeSupport_Factory(getSupportInfoInteractorProvider);
  }

  public static HandlerInitializeSupport newInstance(
      GetSupportInfoInteractor getSupportInfoInteractor) {
    return new HandlerInitializeSupport(getSupportInfoInteractor);
  }
}
