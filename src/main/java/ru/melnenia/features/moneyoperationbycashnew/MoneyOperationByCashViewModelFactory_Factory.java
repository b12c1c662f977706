/*
 * Builds MoneyOperationByCashViewModelFactory instances from four providers. get pulls the params,
 * the event logger and the two sale-session interactors and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, and nothing is built until get is
 * called. The component in this document calls the constructor itself, with the same argument
 * order.
 */
package ru.melnenia.features.moneyoperationbycashnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByCashViewModelFactory_Factory implements Factory<MoneyOperationByCashViewModelFactory> {
  private final Provider<MoneyOperationByCashParams> paramsProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  public MoneyOperationByCashViewModelFactory_Factory(
      Provider<MoneyOperationByCashParams> paramsProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public MoneyOperationByCashViewModelFactory get() {
    // Each call asks every provider again, in constructor-argument order, and returns a new
    // factory. Whether dependencies are shared between calls depends on how each provider is
    // scoped.
    return newInstance(paramsProvider.get(), logEventInteractorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get());
  }

  public static MoneyOperationByCashViewModelFactory_Factory create(
      Provider<MoneyOperationByCashParams> paramsProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    return new MoneyOperationByCashViewModelFactory_Factory(paramsProvider, logEventInteractorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider);
  }

  // Static path for callers that already hold the dependencies; nothing is checked for null here.
  public static MoneyOperationByCashViewModelFactory newInstance(
      MoneyOperationByCashParams params, LogEventInteractor logEventInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    return new MoneyOperationByCashViewModelFactory(params, logEventInteractor, getSaleSessionInteractor, updateSaleSessionInteractor);
  }
}
