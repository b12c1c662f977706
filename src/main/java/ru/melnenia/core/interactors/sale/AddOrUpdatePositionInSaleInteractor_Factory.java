/*
 * Produces AddOrUpdatePositionInSaleInteractor objects whose only dependency is a
 * GetCurrentEmployeeInteractor, so one interactor is obtained from its provider and passed
 * straight to the constructor.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;

public final class AddOrUpdatePositionInSaleInteractor_Factory implements Factory<AddOrUpdatePositionInSaleInteractor> {
  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  public AddOrUpdatePositionInSaleInteractor_Factory(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
  }

  @Override
  public AddOrUpdatePositionInSaleInteractor get() {
    // The employee interactor is resolved at this call, not when the factory is built, so
    // constructing the factory does not force that dependency to be created early.
    return newInstance(getCurrentEmployeeInteractorProvider.get());
  }

  public static AddOrUpdatePositionInSaleInteractor_Factory create(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    return new AddOrUpdatePositionInSaleInteractor_Factory(getCurrentEmployeeInteractorProvider);
  }

  public static AddOrUpdatePositionInSaleInteractor newInstance(
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor) {
    return new AddOrUpdatePositionInSaleInteractor(getCurrentEmployeeInteractor);
  }
}
