/*
 * Binds IDeleteSaleSessionInteractor to the concrete DeleteSaleSessionInteractor. get takes an
 * instance from implProvider and hands it to the Interactors module's provide method, which
 * returns the interface-typed value.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.DeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;

public final class Interactors_ProvideDeleteSaleSessionInteractorFactory implements Factory<IDeleteSaleSessionInteractor> {
  private final Interactors module;

  private final Provider<DeleteSaleSessionInteractor> implProvider;

  public Interactors_ProvideDeleteSaleSessionInteractorFactory(Interactors module, Provider<DeleteSaleSessionInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IDeleteSaleSessionInteractor get() {
    // Each call asks implProvider again; this factory keeps no instance of its own between calls.
    return provideDeleteSaleSessionInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideDeleteSaleSessionInteractorFactory create(Interactors module, Provider<DeleteSaleSessionInteractor> implProvider) {
    return new Interactors_ProvideDeleteSaleSessionInteractorFactory(module, implProvider);
  }

  public static IDeleteSaleSessionInteractor provideDeleteSaleSessionInteractor(Interactors instance, DeleteSaleSessionInteractor impl) {
    // A null from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSaleSessionInteractor(impl));
  }
}
