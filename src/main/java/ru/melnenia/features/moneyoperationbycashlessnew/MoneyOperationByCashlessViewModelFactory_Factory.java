/*
 * Creates a MoneyOperationByCashlessViewModelFactory from four Providers: the params, the log
 * event interactor, and the get and update sale session interactors. get() pulls one value from
 * each provider in that order and hands them to newInstance, which just calls the constructor.
 * create wraps providers into this factory, while newInstance lets a caller with ready values skip
 * providers altogether.
 */
package ru.melnenia.features.moneyoperationbycashlessnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class MoneyOperationByCashlessViewModelFactory_Factory implements Factory<MoneyOperationByCashlessViewModelFactory> {
  /**
   * The fields hold providers, not values, so what each get() receives depends on how each
   * provider scopes its objects.
   */
  private final Provider<MoneyOperationByCashlessViewModel.Params> paramsProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  public MoneyOperationByCashlessViewModelFactory_Factory(
      Provider<MoneyOperationByCashlessViewModel.Params> paramsProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public MoneyOperationByCashlessViewModelFactory get() {
    // Nothing is cached: two get() calls construct two separate factories, each with whatever the
    // providers return at that moment.
    return newInstance(paramsProvider.get(), logEventInteractorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get());
  }

  public static MoneyOperationByCashlessViewModelFactory_Factory create(
      Provider<MoneyOperationByCashlessViewModel.Params> paramsProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    return new MoneyOperationByCashlessViewModelFactory_Factory(paramsProvider, logEventInteractorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider);
  }

  public static MoneyOperationByCashlessViewModelFactory newInstance(
      MoneyOperationByCashlessViewModel.Params params, LogEventInteractor logEventInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    // Arguments are passed straight to the constructor; this method does not check them for null.
    return new MoneyOperationByCashlessViewModelFactory(params, logEventInteractor, getSaleSessionInteractor, updateSaleSessionInteractor);
  }
}
