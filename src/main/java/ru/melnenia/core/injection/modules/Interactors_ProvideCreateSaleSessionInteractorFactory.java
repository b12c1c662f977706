/*
 * Binds ICreateSaleSessionInteractor to the concrete CreateSaleSessionInteractor. get pulls an
 * instance from implProvider and passes it through the Interactors module, which returns it typed
 * as the interface.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.CreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor;

public final class Interactors_ProvideCreateSaleSessionInteractorFactory implements Factory<ICreateSaleSessionInteractor> {
  private final Interactors module;

  private final Provider<CreateSaleSessionInteractor> implProvider;

  public Interactors_ProvideCreateSaleSessionInteractorFactory(Interactors module, Provider<CreateSaleSessionInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ICreateSaleSessionInteractor get() {
    // The implementation is resolved on each call, so whether callers share one instance depends
    // on implProvider, not on this class.
    return provideCreateSaleSessionInteractor(module, implProvider.get());
  }

  public static Interactors_ProvideCreateSaleSessionInteractorFactory create(Interactors module, Provider<CreateSaleSessionInteractor> implProvider) {
    return new Interactors_ProvideCreateSaleSessionInteractorFactory(module, implProvider);
  }

  public static ICreateSaleSessionInteractor provideCreateSaleSessionInteractor(Interactors instance, CreateSaleSessionInteractor impl) {
    // Throws NullPointerException if the module returns null for the given impl.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateSaleSessionInteractor(impl));
  }
}
