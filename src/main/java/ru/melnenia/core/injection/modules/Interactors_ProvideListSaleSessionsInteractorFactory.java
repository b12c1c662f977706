/*
 * Binds IListSaleSessionsInteractor to the concrete ListSaleSessionsInteractor. An instance from
 * implProvider is passed through the Interactors module, which returns it typed as the interface.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.ListSaleSessionsInteractor;

public final class Interactors_ProvideListSaleSessionsInteractorFactory implements Factory<IListSaleSessionsInteractor> {
  private final Interactors module;

  private final Provider<ListSaleSessionsInteractor> implProvider;

  public Interactors_ProvideListSaleSessionsInteractorFactory(Interactors module, Provider<ListSaleSessionsInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IListSaleSessionsInteractor get() {
    // The implementation is fetched again on each call, so instance sharing depends on
    // implProvider.
    return provideListSaleSessionsInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideListSaleSessionsInteractorFactory create(Interactors module, Provider<ListSaleSessionsInteractor> implProvider) {
    return new Interactors_ProvideListSaleSessionsInteractorFactory(module, implProvider);
  }

  public static IListSaleSessionsInteractor provideListSaleSessionsInteractor(Interactors instance, ListSaleSessionsInteractor impl) {
    // Throws NullPointerException when the module returns null for the given impl.
    return Preconditions.checkNotNullFromProvides(instance.provideListSaleSessionsInteractor(impl));
  }
}
