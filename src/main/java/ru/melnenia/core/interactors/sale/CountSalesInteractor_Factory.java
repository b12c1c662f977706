/*
 * Builds CountSalesInteractor objects from two providers, one for SalesRepository and one for
 * Prefs, held in fields that the constructor sets once.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.storage.Prefs;

public final class CountSalesInteractor_Factory implements Factory<CountSalesInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CountSalesInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CountSalesInteractor get() {
    // Java evaluates arguments left to right, so the sales repository is resolved before the
    // prefs; newInstance must receive them in the same order the interactor constructor declares.
    return newInstance(salesRepositoryProvider.get(), prefsProvider.get());
  }

  public static CountSalesInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new CountSalesInteractor_Factory(salesRepositoryProvider, prefsProvider);
  }

  public static CountSalesInteractor newInstance(SalesRepository salesRepository, Prefs prefs) {
    return new CountSalesInteractor(salesRepository, prefs);
  }
}
