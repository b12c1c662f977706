/*
 * Supplies RefundDataExtractor objects to Dagger, each built around the sale-session list
 * interactor taken from a single stored provider.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;

public final class RefundDataExtractor_Factory implements Factory<RefundDataExtractor> {
  private final Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider;

  public RefundDataExtractor_Factory(
      Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider) {
    this.sessionsListInteractorProvider = sessionsListInteractorProvider;
  }

  @Override
  public RefundDataExtractor get() {
    // A new extractor is created on every call, and the provider is asked again each time rather
    // than once in the constructor.
    return newInstance(sessionsListInteractorProvider.get());
  }

  public static RefundDataExtractor_Factory create(
      Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider) {
    return new RefundDataExtractor_Factory(sessionsListInteractorProvider);
  }

  public static RefundDataExtractor newInstance(
      IListSaleSessionsInteractor sessionsListInteractor) {
    // This static path builds an extractor straight from a given interactor, with no provider
    // involved.
    return new RefundDataExtractor(sessionsListInteractor);
  }
}
