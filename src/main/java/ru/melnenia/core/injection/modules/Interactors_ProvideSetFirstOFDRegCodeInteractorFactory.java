/*
 * Exposes SetFirstOFDRegCodeInteractor by resolving a SetFirstOFDRegCodeInteractorImpl and passing
 * it through the Interactors module's provide method. Nothing is resolved at construction; the
 * provider is consulted only inside get.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractorImpl;

public final class Interactors_ProvideSetFirstOFDRegCodeInteractorFactory implements Factory<SetFirstOFDRegCodeInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl type, so the graph must be able to supply that class itself for
   * this binding to resolve.
   */
  private final Provider<SetFirstOFDRegCodeInteractorImpl> setFirstOFDRegCodeInteractorImplProvider;

  public Interactors_ProvideSetFirstOFDRegCodeInteractorFactory(Interactors module, Provider<SetFirstOFDRegCodeInteractorImpl> setFirstOFDRegCodeInteractorImplProvider) {
    this.module = module;
    this.setFirstOFDRegCodeInteractorImplProvider = setFirstOFDRegCodeInteractorImplProvider;
  }

  @Override
  public SetFirstOFDRegCodeInteractor get() {
    // The provider lookup and the module call repeat on each get, so whether one instance is
    // shared is decided by the provider.
    return provideSetFirstOFDRegCodeInteractor(module, setFirstOFDRegCodeInteractorImplProvider.get());
  }

  public static Interactors_ProvideSetFirstOFDRegCodeInteractorFactory create(Interactors module, Provider<SetFirstOFDRegCodeInteractorImpl> setFirstOFDRegCodeInteractorImplProvider) {
    return new Interactors_ProvideSetFirstOFDRegCodeInteractorFactory(module, setFirstOFDRegCodeInteractorImplProvider);
  }

  public static SetFirstOFDRegCodeInteractor provideSetFirstOFDRegCodeInteractor(Interactors instance, SetFirstOFDRegCodeInteractorImpl setFirstOFDRegCodeInteractorImpl) {
    // Passes a non-null module result through unchanged and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetFirstOFDRegCodeInteractor(setFirstOFDRegCodeInteractorImpl));
  }
}
