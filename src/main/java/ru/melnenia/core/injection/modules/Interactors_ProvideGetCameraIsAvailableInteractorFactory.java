/*
 * Exposes GetCameraIsAvailableInteractor by taking a GetCameraIsAvailableInteractorImpl from its
 * provider and passing it through the Interactors module, which returns the interface-typed
 * result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractorImpl;

public final class Interactors_ProvideGetCameraIsAvailableInteractorFactory implements Factory<GetCameraIsAvailableInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl class, so the graph needs a binding for that class, not just for
   * the interface.
   */
  private final Provider<GetCameraIsAvailableInteractorImpl> implProvider;

  public Interactors_ProvideGetCameraIsAvailableInteractorFactory(Interactors module, Provider<GetCameraIsAvailableInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetCameraIsAvailableInteractor get() {
    // Resolves the implementation afresh on every call; no caching happens here.
    return provideGetCameraIsAvailableInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideGetCameraIsAvailableInteractorFactory create(Interactors module, Provider<GetCameraIsAvailableInteractorImpl> implProvider) {
    return new Interactors_ProvideGetCameraIsAvailableInteractorFactory(module, implProvider);
  }

  public static GetCameraIsAvailableInteractor provideGetCameraIsAvailableInteractor(Interactors instance, GetCameraIsAvailableInteractorImpl impl) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCameraIsAvailableInteractor(impl));
  }
}
