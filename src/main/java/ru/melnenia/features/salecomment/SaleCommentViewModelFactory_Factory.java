/*
 * Creates SaleCommentViewModelFactory objects from five providers: the sale guid string plus
 * interactors that update a sale, read a sale, read the current role and log events. get()
 * resolves each provider once, in declaration order, and passes the values to newInstance, which
 * calls the constructor. create is a static alternative to the constructor.
 * DaggerSaleCommentComponent builds the same object by calling the constructor directly, with the
 * same argument order.
 */
package ru.melnenia.features.salecomment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SaleCommentViewModelFactory_Factory implements Factory<SaleCommentViewModelFactory> {
  /**
   * The guid is the only String dependency, so it is identified by position alone and must stay
   * the first argument.
   */
  private final Provider<String> guidProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  public SaleCommentViewModelFactory_Factory(Provider<String> guidProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.guidProvider = guidProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public SaleCommentViewModelFactory get() {
    // Returns a new factory on every call, since no instance is cached here.
    return newInstance(guidProvider.get(), updateSaleInteractorProvider.get(), readSaleInteractorProvider.get(), getCurrentRoleInteractorProvider.get(), logEventInteractorProvider.get());
  }

  public static SaleCommentViewModelFactory_Factory create(Provider<String> guidProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new SaleCommentViewModelFactory_Factory(guidProvider, updateSaleInteractorProvider, readSaleInteractorProvider, getCurrentRoleInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Four of the five parameters have distinct interactor types that the compiler checks against
   * the constructor, but the String guid relies on staying first.
   */
  public static SaleCommentViewModelFactory newInstance(String guid,
      UpdateSaleInteractor updateSaleInteractor, ReadSaleInteractor readSaleInteractor,
      GetCurrentRoleInteractor getCurrentRoleInteractor, LogEventInteractor logEventInteractor) {
    return new SaleCommentViewModelFactory(guid, updateSaleInteractor, readSaleInteractor, getCurrentRoleInteractor, logEventInteractor);
  }
}
