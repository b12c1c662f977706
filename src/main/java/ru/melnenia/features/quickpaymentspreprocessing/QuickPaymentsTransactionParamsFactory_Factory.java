/*
 * Creates QuickPaymentsTransactionParamsFactory from providers of the sale-reading and
 * app-configuration interactors for Dagger.
 */
package ru.melnenia.features.quickpaymentspreprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;

public final class QuickPaymentsTransactionParamsFactory_Factory implements Factory<QuickPaymentsTransactionParamsFactory> {
  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

  public QuickPaymentsTransactionParamsFactory_Factory(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider) {
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.getAppConfigurationInteractorProvider = getAppConfigurationInteractorProvider;
  }

  @Override
  public QuickPaymentsTransactionParamsFactory get() {
    // Resolves both providers on every call, so each result is a new params factory.
    return newInstance(readSaleInteractorProvider.get(), getAppConfigurationInteractorProvider.get());
  }

  public static QuickPaymentsTransactionParamsFactory_Factory create(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider) {
    return new QuickPaymentsTransactionParamsFactory_Factory(readSaleInteractorProvider, getAppConfigurationInteractorProvider);
  }

  /**
   * Constructs the factory directly from ready interactors without null checks. The component
   * passes in values it has already checked.
   */
  public static QuickPaymentsTransactionParamsFactory newInstance(
      ReadSaleInteractor readSaleInteractor,
      GetAppConfigurationInteractor getAppConfigurationInteractor) {
    return new QuickPaymentsTransactionParamsFactory(readSaleInteractor, getAppConfigurationInteractor);
  }
}
