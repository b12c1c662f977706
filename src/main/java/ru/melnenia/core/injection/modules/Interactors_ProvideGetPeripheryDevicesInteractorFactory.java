/*
 * Exposes GetPeripheryDevicesInteractor by resolving a GetPeripheryDevicesInteractorImpl and
 * passing it through the Interactors module's provide method. Construction only stores the module
 * and provider; the implementation is looked up inside get.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractorImpl;

public final class Interactors_ProvideGetPeripheryDevicesInteractorFactory implements Factory<GetPeripheryDevicesInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl type, so the graph must provide that class directly for this
   * factory to be wired.
   */
  private final Provider<GetPeripheryDevicesInteractorImpl> getPeripheryDevicesInteractorImplProvider;

  public Interactors_ProvideGetPeripheryDevicesInteractorFactory(Interactors module, Provider<GetPeripheryDevicesInteractorImpl> getPeripheryDevicesInteractorImplProvider) {
    this.module = module;
    this.getPeripheryDevicesInteractorImplProvider = getPeripheryDevicesInteractorImplProvider;
  }

  @Override
  public GetPeripheryDevicesInteractor get() {
    // Both the provider lookup and the module call repeat on every get; whether one interactor
    // instance is shared is up to the provider.
    return provideGetPeripheryDevicesInteractor(module, getPeripheryDevicesInteractorImplProvider.get());
  }

  public static Interactors_ProvideGetPeripheryDevicesInteractorFactory create(Interactors module, Provider<GetPeripheryDevicesInteractorImpl> getPeripheryDevicesInteractorImplProvider) {
    return new Interactors_ProvideGetPeripheryDevicesInteractorFactory(module, getPeripheryDevicesInteractorImplProvider);
  }

  public static GetPeripheryDevicesInteractor provideGetPeripheryDevicesInteractor(Interactors instance, GetPeripheryDevicesInteractorImpl getPeripheryDevicesInteractorImpl) {
    // Turns a null module result into a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPeripheryDevicesInteractor(getPeripheryDevicesInteractorImpl));
  }
}
