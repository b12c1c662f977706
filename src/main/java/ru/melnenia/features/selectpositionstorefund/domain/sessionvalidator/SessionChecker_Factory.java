/*
 * Supplies SessionChecker objects to Dagger, each wrapping the sale-session list interactor;
 * SessionChecker is also the type SessionManager_Factory takes as its fifth dependency.
 */
package ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;

public final class SessionChecker_Factory implements Factory<SessionChecker> {
  private final Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider;

  public SessionChecker_Factory(
      Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider) {
    this.sessionsListInteractorProvider = sessionsListInteractorProvider;
  }

  @Override
  public SessionChecker get() {
    // Each call takes the interactor from the provider again and returns a new checker, so
    // checkers built here share nothing through the factory itself.
    return newInstance(sessionsListInteractorProvider.get());
  }

  public static SessionChecker_Factory create(
      Provider<IListSaleSessionsInteractor> sessionsListInteractorProvider) {
    return new SessionChecker_Factory(sessionsListInteractorProvider);
  }

  public static SessionChecker newInstance(IListSaleSessionsInteractor sessionsListInteractor) {
    return new SessionChecker(sessionsListInteractor);
  }
}
