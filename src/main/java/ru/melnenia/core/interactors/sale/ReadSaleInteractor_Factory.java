/*
 * Supplies ReadSaleInteractor objects from the same four dependencies, in the same order, as
 * ListSalesInteractor_Factory: the sales, employees, outlets and uoms repositories. Each sits
 * behind a Provider field that the constructor sets once. get resolves them and delegates to
 * newInstance, and create is a static way to build the factory.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.UomsRepository;

public final class ReadSaleInteractor_Factory implements Factory<ReadSaleInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<EmployeesRepository> employeesRepositoryProvider;

  private final Provider<OutletsRepository> outletsRepositoryProvider;

  private final Provider<UomsRepository> uomsRepositoryProvider;

  public ReadSaleInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<UomsRepository> uomsRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.employeesRepositoryProvider = employeesRepositoryProvider;
    this.outletsRepositoryProvider = outletsRepositoryProvider;
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public ReadSaleInteractor get() {
    // A new interactor is built per call; whether the repositories behind it are shared depends
    // only on what each provider returns, since nothing is cached here.
    return newInstance(salesRepositoryProvider.get(), employeesRepositoryProvider.get(), outletsRepositoryProvider.get(), uomsRepositoryProvider.get());
  }

  public static ReadSaleInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new ReadSaleInteractor_Factory(salesRepositoryProvider, employeesRepositoryProvider, outletsRepositoryProvider, uomsRepositoryProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds all four repositories and
   * wants one interactor directly.
   */
  public static ReadSaleInteractor newInstance(SalesRepository salesRepository,
      EmployeesRepository employeesRepository, OutletsRepository outletsRepository,
      UomsRepository uomsRepository) {
    return new ReadSaleInteractor(salesRepository, employeesRepository, outletsRepository, uomsRepository);
  }
}
