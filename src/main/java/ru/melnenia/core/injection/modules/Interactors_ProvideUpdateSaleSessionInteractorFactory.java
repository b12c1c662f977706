/*
 * Binds IUpdateSaleSessionInteractor to the concrete UpdateSaleSessionInteractor. get pulls an
 * instance from implProvider and hands it to the Interactors module, which returns the
 * interface-typed value.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.UpdateSaleSessionInteractor;

public final class Interactors_ProvideUpdateSaleSessionInteractorFactory implements Factory<IUpdateSaleSessionInteractor> {
  private final Interactors module;

  private final Provider<UpdateSaleSessionInteractor> implProvider;

  public Interactors_ProvideUpdateSaleSessionInteractorFactory(Interactors module, Provider<UpdateSaleSessionInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IUpdateSaleSessionInteractor get() {
    // Each call asks implProvider again, so this factory holds no instance between calls.
    return provideUpdateSaleSessionInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideUpdateSaleSessionInteractorFactory create(Interactors module, Provider<UpdateSaleSessionInteractor> implProvider) {
    return new Interactors_ProvideUpdateSaleSessionInteractorFactory(module, implProvider);
  }

  public static IUpdateSaleSessionInteractor provideUpdateSaleSessionInteractor(Interactors instance, UpdateSaleSessionInteractor impl) {
    // A null from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSaleSessionInteractor(impl));
  }
}
