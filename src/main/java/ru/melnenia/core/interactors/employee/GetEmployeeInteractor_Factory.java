/*
 * Supplies GetEmployeeInteractor with EmployeesRepository and RolesRepository. Each get() resolves
 * the two repository providers, employees first, and calls newInstance with them. create and the
 * constructor only keep the providers.
 */
package ru.melnenia.core.interactors.employee;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.RolesRepository;

public final class GetEmployeeInteractor_Factory implements Factory<GetEmployeeInteractor> {
  private final Provider<EmployeesRepository> _employeesRepositoryProvider;

  private final Provider<RolesRepository> _rolesRepositoryProvider;

  public GetEmployeeInteractor_Factory(Provider<EmployeesRepository> _employeesRepositoryProvider, Provider<RolesRepository> _rolesRepositoryProvider) {
    this._employeesRepositoryProvider = _employeesRepositoryProvider;
    this._rolesRepositoryProvider = _rolesRepositoryProvider;
  }

  @Override
  public GetEmployeeInteractor get() {
    // Both providers are queried on every call. If the first one throws, the roles provider is
    // never reached and no interactor is built.
    return newInstance(_employeesRepositoryProvider.get(), _rolesRepositoryProvider.get());
  }

  public static GetEmployeeInteractor_Factory create(Provider<EmployeesRepository> _employeesRepositoryProvider, Provider<RolesRepository> _rolesRepositoryProvider) {
    return new GetEmployeeInteractor_Factory(_employeesRepositoryProvider, _rolesRepositoryProvider);
  }

  /**
   * Builds directly from repositories already in hand, bypassing the providers.
   */
  public static GetEmployeeInteractor newInstance(EmployeesRepository _employeesRepository, RolesRepository _rolesRepository) {
    return new GetEmployeeInteractor(_employeesRepository, _rolesRepository);
  }
}
