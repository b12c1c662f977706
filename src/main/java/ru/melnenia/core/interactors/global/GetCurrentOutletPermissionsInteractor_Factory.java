/*
 * Builds GetCurrentOutletPermissionsInteractor from two other interactors,
 * GetCurrentRoleInteractor and GetCurrentOutletInteractor, each taken from its own provider.
 * Nothing is resolved at construction. get() queries both providers and hands the results to
 * newInstance, which runs the constructor. Of the two static entry points, create wires providers
 * into a factory and newInstance builds directly from objects the caller already has.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class GetCurrentOutletPermissionsInteractor_Factory implements Factory<GetCurrentOutletPermissionsInteractor> {
  /**
   * Called in get() before the outlet provider, because arguments are evaluated left to right.
   */
  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  public GetCurrentOutletPermissionsInteractor_Factory(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
  }

  @Override
  public GetCurrentOutletPermissionsInteractor get() {
    // Every call returns a fresh permissions interactor. Whether the two inner interactors are
    // shared between calls depends only on what their providers return.
    return newInstance(getCurrentRoleInteractorProvider.get(), getCurrentOutletInteractorProvider.get());
  }

  public static GetCurrentOutletPermissionsInteractor_Factory create(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    return new GetCurrentOutletPermissionsInteractor_Factory(getCurrentRoleInteractorProvider, getCurrentOutletInteractorProvider);
  }

  public static GetCurrentOutletPermissionsInteractor newInstance(
      GetCurrentRoleInteractor getCurrentRoleInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    return new GetCurrentOutletPermissionsInteractor(getCurrentRoleInteractor, getCurrentOutletInteractor);
  }
}
