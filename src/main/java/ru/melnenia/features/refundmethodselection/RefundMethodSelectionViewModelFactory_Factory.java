/*
 * Builds a RefundMethodSelectionViewModelFactory from seven injected dependencies: two String
 * identifiers, two sale-session interactors, a SessionChecker, a PaymentPartsManager and a
 * StringResolver. Each dependency comes through its own Provider held in a final field. get()
 * pulls one value from every provider and hands them to newInstance, which calls the constructor.
 * create() only wraps the providers, so nothing is resolved until get() runs, and each get() call
 * resolves all the providers again.
 */
package ru.melnenia.features.refundmethodselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.refundmethodselection.domain.PaymentPartsManager;
import ru.melnenia.features.refundmethodselection.domain.SessionChecker;

public final class RefundMethodSelectionViewModelFactory_Factory implements Factory<RefundMethodSelectionViewModelFactory> {
  /**
   * The session and sale identifiers share the type Provider<String>, so only argument position
   * tells them apart. Swapping them in create or the constructor would still compile and would
   * pass the sale GUID where the session GUID is expected.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  private final Provider<SessionChecker> sessionCheckerProvider;

  private final Provider<PaymentPartsManager> paymentPartsManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public RefundMethodSelectionViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider,
      Provider<PaymentPartsManager> paymentPartsManagerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
    this.paymentPartsManagerProvider = paymentPartsManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RefundMethodSelectionViewModelFactory get() {
    // Providers are read left to right in constructor order, one get() each. A provider that
    // creates new objects therefore yields a fresh dependency for every factory built here.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getSaleSessionInteractorProvider.get(), listSaleSessionsInteractorProvider.get(), sessionCheckerProvider.get(), paymentPartsManagerProvider.get(), stringResolverProvider.get());
  }

  public static RefundMethodSelectionViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider,
      Provider<PaymentPartsManager> paymentPartsManagerProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new RefundMethodSelectionViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getSaleSessionInteractorProvider, listSaleSessionsInteractorProvider, sessionCheckerProvider, paymentPartsManagerProvider, stringResolverProvider);
  }

  /**
   * Direct construction path that skips the providers. Its argument order must stay identical to
   * get() and to the RefundMethodSelectionViewModelFactory constructor, or the two String
   * identifiers end up swapped.
   */
  public static RefundMethodSelectionViewModelFactory newInstance(String sessionGuid,
      String saleGuid, IGetSaleSessionInteractor getSaleSessionInteractor,
      IListSaleSessionsInteractor listSaleSessionsInteractor, SessionChecker sessionChecker,
      PaymentPartsManager paymentPartsManager, StringResolver stringResolver) {
    return new RefundMethodSelectionViewModelFactory(sessionGuid, saleGuid, getSaleSessionInteractor, listSaleSessionsInteractor, sessionChecker, paymentPartsManager, stringResolver);
  }
}
