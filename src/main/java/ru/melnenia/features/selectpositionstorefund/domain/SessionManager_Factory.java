/*
 * Builds SessionManager objects for Dagger from five providers: the sale reader, the create, get
 * and update sale-session interactors, and the session checker. The constructor only stores the
 * providers. Each call to get asks every provider for a value and hands the five results to
 * newInstance, which passes them in order to the SessionManager constructor. create is the static
 * entry point that wraps the same providers in a new factory.
 */
package ru.melnenia.features.selectpositionstorefund.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker;

public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * Nothing is fetched from these provider fields until get runs, so building the factory does not
   * build any interactor or the checker.
   */
  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<ICreateSaleSessionInteractor> createSaleSessionInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<SessionChecker> sessionCheckerProvider;

  public SessionManager_Factory(Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<ICreateSaleSessionInteractor> createSaleSessionInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.createSaleSessionInteractorProvider = createSaleSessionInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  @Override
  public SessionManager get() {
    // Every call takes fresh values from all five providers and builds a new SessionManager.
    // Whether the interactors are shared between managers depends on how each provider is bound,
    // not on this factory.
    return newInstance(readSaleInteractorProvider.get(), createSaleSessionInteractorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), sessionCheckerProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<ICreateSaleSessionInteractor> createSaleSessionInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    return new SessionManager_Factory(readSaleInteractorProvider, createSaleSessionInteractorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, sessionCheckerProvider);
  }

  public static SessionManager newInstance(ReadSaleInteractor readSaleInteractor,
      ICreateSaleSessionInteractor createSaleSessionInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor, SessionChecker sessionChecker) {
    // Arguments reach the constructor in this exact order, so any change to the order of
    // SessionManager's constructor parameters has to be matched here and in get.
    return new SessionManager(readSaleInteractor, createSaleSessionInteractor, getSaleSessionInteractor, updateSaleSessionInteractor, sessionChecker);
  }
}
