/*
 * Exposes GetFirstOFDRegCodeInteractor by resolving a GetFirstOFDRegCodeInteractorImpl and passing
 * it through the Interactors module's provide method. Nothing is resolved at construction; the
 * provider is consulted only inside get.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractorImpl;

public final class Interactors_ProvideGetFirstOFDRegCodeInteractorFactory implements Factory<GetFirstOFDRegCodeInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl type, so the graph must be able to supply that class itself for
   * this binding to resolve.
   */
  private final Provider<GetFirstOFDRegCodeInteractorImpl> getFirstOFDRegCodeInteractorImplProvider;

  public Interactors_ProvideGetFirstOFDRegCodeInteractorFactory(Interactors module, Provider<GetFirstOFDRegCodeInteractorImpl> getFirstOFDRegCodeInteractorImplProvider) {
    this.module = module;
    this.getFirstOFDRegCodeInteractorImplProvider = getFirstOFDRegCodeInteractorImplProvider;
  }

  @Override
  public GetFirstOFDRegCodeInteractor get() {
    // A new provider lookup and module call happen on each get, so instance sharing is decided by
    // the provider, not by this factory.
    return provideGetFirstOFDRegCodeInteractor(module, getFirstOFDRegCodeInteractorImplProvider.get());
  }

  public static Interactors_ProvideGetFirstOFDRegCodeInteractorFactory create(Interactors module, Provider<GetFirstOFDRegCodeInteractorImpl> getFirstOFDRegCodeInteractorImplProvider) {
    return new Interactors_ProvideGetFirstOFDRegCodeInteractorFactory(module, getFirstOFDRegCodeInteractorImplProvider);
  }

  public static GetFirstOFDRegCodeInteractor provideGetFirstOFDRegCodeInteractor(Interactors instance, GetFirstOFDRegCodeInteractorImpl getFirstOFDRegCodeInteractorImpl) {
    // checkNotNullFromProvides passes a non-null value through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFirstOFDRegCodeInteractor(getFirstOFDRegCodeInteractorImpl));
  }
}
