/*
 * Builds GetAvailablePaymentMethodsInteractor objects, which depend on two other interactors
 * rather than on repositories: one for the current outlet and one for the current role. create()
 * keeps providers for both. get() resolves them and hands them to newInstance(), which calls the
 * constructor.
 */
package ru.melnenia.core.interactors.salesession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class GetAvailablePaymentMethodsInteractor_Factory implements Factory<GetAvailablePaymentMethodsInteractor> {
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  public GetAvailablePaymentMethodsInteractor_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
  }

  @Override
  public GetAvailablePaymentMethodsInteractor get() {
    // Both dependencies are resolved on each call, outlet first and then role, matching the
    // constructor's parameter order. A new interactor is returned every time.
    return newInstance(getCurrentOutletInteractorProvider.get(), getCurrentRoleInteractorProvider.get());
  }

  public static GetAvailablePaymentMethodsInteractor_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider) {
    return new GetAvailablePaymentMethodsInteractor_Factory(getCurrentOutletInteractorProvider, getCurrentRoleInteractorProvider);
  }

  /**
   * Builds the interactor directly from two ready interactors, with no providers involved. The
   * outlet interactor must come before the role interactor.
   */
  public static GetAvailablePaymentMethodsInteractor newInstance(
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCurrentRoleInteractor getCurrentRoleInteractor) {
    return new GetAvailablePaymentMethodsInteractor(getCurrentOutletInteractor, getCurrentRoleInteractor);
  }
}
