/*
 * Exposes InitializePeripheryInteractor by resolving an InitializePeripheryInteractorImpl and
 * passing it through the Interactors module's provide method. Construction stores only the module
 * and provider; resolution waits until get is called.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractorImpl;

public final class Interactors_ProvideInitializePeripheryInteractorFactory implements Factory<InitializePeripheryInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl type, so the graph must be able to build or supply that class
   * itself.
   */
  private final Provider<InitializePeripheryInteractorImpl> initializePeripheryInteractorImplProvider;

  public Interactors_ProvideInitializePeripheryInteractorFactory(Interactors module, Provider<InitializePeripheryInteractorImpl> initializePeripheryInteractorImplProvider) {
    this.module = module;
    this.initializePeripheryInteractorImplProvider = initializePeripheryInteractorImplProvider;
  }

  @Override
  public InitializePeripheryInteractor get() {
    // Each get repeats the provider lookup and the module call; any reuse of one interactor comes
    // from the provider, not from this factory.
    return provideInitializePeripheryInteractor(module, initializePeripheryInteractorImplProvider.get());
  }

  public static Interactors_ProvideInitializePeripheryInteractorFactory create(Interactors module, Provider<InitializePeripheryInteractorImpl> initializePeripheryInteractorImplProvider) {
    return new Interactors_ProvideInitializePeripheryInteractorFactory(module, initializePeripheryInteractorImplProvider);
  }

  public static InitializePeripheryInteractor provideInitializePeripheryInteractor(Interactors instance, InitializePeripheryInteractorImpl initializePeripheryInteractorImpl) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializePeripheryInteractor(initializePeripheryInteractorImpl));
  }
}
