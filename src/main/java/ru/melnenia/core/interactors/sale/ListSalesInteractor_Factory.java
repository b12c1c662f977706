/*
 * Supplies ListSalesInteractor objects built from four repositories: sales, employees, outlets and
 * uoms. The constructor stores a Provider for each, get resolves all four on every call and passes
 * them to newInstance, and newInstance calls the interactor constructor in that same order. The
 * dependency list and order match ReadSaleInteractor_Factory.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.UomsRepository;

public final class ListSalesInteractor_Factory implements Factory<ListSalesInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<EmployeesRepository> employeesRepositoryProvider;

  private final Provider<OutletsRepository> outletsRepositoryProvider;

  private final Provider<UomsRepository> uomsRepositoryProvider;

  public ListSalesInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<UomsRepository> uomsRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.employeesRepositoryProvider = employeesRepositoryProvider;
    this.outletsRepositoryProvider = outletsRepositoryProvider;
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public ListSalesInteractor get() {
    // Arguments are evaluated left to right, so the providers run in the order sales, employees,
    // outlets, uoms; a throwing provider stops the call before the later ones are queried.
    return newInstance(salesRepositoryProvider.get(), employeesRepositoryProvider.get(), outletsRepositoryProvider.get(), uomsRepositoryProvider.get());
  }

  public static ListSalesInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new ListSalesInteractor_Factory(salesRepositoryProvider, employeesRepositoryProvider, outletsRepositoryProvider, uomsRepositoryProvider);
  }

  /**
   * The four parameters have distinct types, so reordering them against the interactor constructor
   * fails at compile time.
   */
  public static ListSalesInteractor newInstance(SalesRepository salesRepository,
      EmployeesRepository employeesRepository, OutletsRepository outletsRepository,
      UomsRepository uomsRepository) {
    return new ListSalesInteractor(salesRepository, employeesRepository, outletsRepository, uomsRepository);
  }
}
