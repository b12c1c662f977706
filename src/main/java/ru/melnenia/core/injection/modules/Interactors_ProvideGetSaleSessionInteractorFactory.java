/*
 * Binds IGetSaleSessionInteractor to the concrete GetSaleSessionInteractor. It pulls an instance
 * from implProvider and routes it through the Interactors module, which returns the
 * interface-typed value.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.GetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;

public final class Interactors_ProvideGetSaleSessionInteractorFactory implements Factory<IGetSaleSessionInteractor> {
  private final Interactors module;

  private final Provider<GetSaleSessionInteractor> implProvider;

  public Interactors_ProvideGetSaleSessionInteractorFactory(Interactors module, Provider<GetSaleSessionInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IGetSaleSessionInteractor get() {
    // Looks up the implementation on every call; this class stores none between calls.
    return provideGetSaleSessionInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideGetSaleSessionInteractorFactory create(Interactors module, Provider<GetSaleSessionInteractor> implProvider) {
    return new Interactors_ProvideGetSaleSessionInteractorFactory(module, implProvider);
  }

  public static IGetSaleSessionInteractor provideGetSaleSessionInteractor(Interactors instance, GetSaleSessionInteractor impl) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSaleSessionInteractor(impl));
  }
}
