/*
 * Supplies CreateSaleInteractor objects built from five dependencies: the sales, employees,
 * outlets and workplaces repositories plus Prefs. Each dependency has its own Provider field, set
 * by the constructor. get resolves all five and delegates to newInstance, which calls the
 * interactor constructor, while create is a static way to build the factory itself.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.WorkplacesRepository;
import ru.melnenia.core.storage.Prefs;

public final class CreateSaleInteractor_Factory implements Factory<CreateSaleInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<EmployeesRepository> employeesRepositoryProvider;

  private final Provider<OutletsRepository> outletsRepositoryProvider;

  private final Provider<WorkplacesRepository> workplacesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CreateSaleInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<WorkplacesRepository> workplacesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.employeesRepositoryProvider = employeesRepositoryProvider;
    this.outletsRepositoryProvider = outletsRepositoryProvider;
    this.workplacesRepositoryProvider = workplacesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CreateSaleInteractor get() {
    // Providers are resolved in the order sales, employees, outlets, workplaces, prefs, following
    // Java's left-to-right argument evaluation; if one throws, the later ones are not called and
    // no interactor is built.
    return newInstance(salesRepositoryProvider.get(), employeesRepositoryProvider.get(), outletsRepositoryProvider.get(), workplacesRepositoryProvider.get(), prefsProvider.get());
  }

  public static CreateSaleInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<WorkplacesRepository> workplacesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new CreateSaleInteractor_Factory(salesRepositoryProvider, employeesRepositoryProvider, outletsRepositoryProvider, workplacesRepositoryProvider, prefsProvider);
  }

  /**
   * Every parameter has a distinct type, so a change to the interactor constructor's parameter
   * list has to be mirrored here, in create, in the constructor and in get, or the code will not
   * compile.
   */
  public static CreateSaleInteractor newInstance(SalesRepository salesRepository,
      EmployeesRepository employeesRepository, OutletsRepository outletsRepository,
      WorkplacesRepository workplacesRepository, Prefs prefs) {
    return new CreateSaleInteractor(salesRepository, employeesRepository, outletsRepository, workplacesRepository, prefs);
  }
}
