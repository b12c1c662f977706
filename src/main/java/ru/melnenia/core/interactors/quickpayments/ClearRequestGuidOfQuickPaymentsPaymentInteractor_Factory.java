/*
 * Supplies ClearRequestGuidOfQuickPaymentsPaymentInteractor instances through Dagger's Factory
 * interface from a single SalesRepository provider, which the constructor stores and get reads on
 * every call.
 */
package ru.melnenia.core.interactors.quickpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;

public final class ClearRequestGuidOfQuickPaymentsPaymentInteractor_Factory implements Factory<ClearRequestGuidOfQuickPaymentsPaymentInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  public ClearRequestGuidOfQuickPaymentsPaymentInteractor_Factory(
      Provider<SalesRepository> salesRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public ClearRequestGuidOfQuickPaymentsPaymentInteractor get() {
    // The provider is queried on each get call rather than once in the constructor, so each
    // interactor receives whatever repository the provider returns at the time of that call.
    return newInstance(salesRepositoryProvider.get());
  }

  public static ClearRequestGuidOfQuickPaymentsPaymentInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider) {
    return new ClearRequestGuidOfQuickPaymentsPaymentInteractor_Factory(salesRepositoryProvider);
  }

  public static ClearRequestGuidOfQuickPaymentsPaymentInteractor newInstance(
      SalesRepository salesRepository) {
    return new ClearRequestGuidOfQuickPaymentsPaymentInteractor(salesRepository);
  }
}
