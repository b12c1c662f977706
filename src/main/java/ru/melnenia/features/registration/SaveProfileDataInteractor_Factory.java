/*
 * Assembles SaveProfileDataInteractor for dagger from six injected collaborators. One sets the
 * access token for the operations API. The other five set the current access token and the
 * workplace, organization, outlet and employee GUIDs. The factory stores a provider for each. On
 * each get it pulls one value from every provider and passes all six to the interactor
 * constructor. create and the constructor only store providers. newInstance builds an interactor
 * directly from ready objects.
 */
package ru.melnenia.features.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveProfileDataInteractor_Factory implements Factory<SaveProfileDataInteractor> {
  // The six provider fields are fixed at construction and never reassigned. Their order matches
  // the constructor parameters of SaveProfileDataInteractor.
  private final Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider;

  private final Provider<SetCurrentAccessTokenInteractor> setCurrentAccessTokenInteractorProvider;

  private final Provider<SetCurrentWorkplaceGuidInteractor> setCurrentWorkplaceGuidInteractorProvider;

  private final Provider<SetCurrentOrganizationGuidInteractor> setCurrentOrganizationGuidInteractorProvider;

  private final Provider<SetCurrentOutletGuidInteractor> setCurrentOutletGuidInteractorProvider;

  private final Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider;

  // Only stores the providers. No provider is resolved until get runs, so building the factory has
  // no side effects on the injected interactors.
  public SaveProfileDataInteractor_Factory(
      Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider,
      Provider<SetCurrentAccessTokenInteractor> setCurrentAccessTokenInteractorProvider,
      Provider<SetCurrentWorkplaceGuidInteractor> setCurrentWorkplaceGuidInteractorProvider,
      Provider<SetCurrentOrganizationGuidInteractor> setCurrentOrganizationGuidInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> setCurrentOutletGuidInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider) {
    this.setOperationsApiAccessTokenInteractorProvider = setOperationsApiAccessTokenInteractorProvider;
    this.setCurrentAccessTokenInteractorProvider = setCurrentAccessTokenInteractorProvider;
    this.setCurrentWorkplaceGuidInteractorProvider = setCurrentWorkplaceGuidInteractorProvider;
    this.setCurrentOrganizationGuidInteractorProvider = setCurrentOrganizationGuidInteractorProvider;
    this.setCurrentOutletGuidInteractorProvider = setCurrentOutletGuidInteractorProvider;
    this.setCurrentEmployeeGuidInteractorProvider = setCurrentEmployeeGuidInteractorProvider;
  }

  @Override
  public SaveProfileDataInteractor get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. If
    // one throws, the later ones are not called and no interactor is built. A new interactor is
    // created on every call.
    return newInstance(setOperationsApiAccessTokenInteractorProvider.get(), setCurrentAccessTokenInteractorProvider.get(), setCurrentWorkplaceGuidInteractorProvider.get(), setCurrentOrganizationGuidInteractorProvider.get(), setCurrentOutletGuidInteractorProvider.get(), setCurrentEmployeeGuidInteractorProvider.get());
  }

  // Static creation helper that is equivalent to the constructor. The six providers must be given
  // in the same order as the fields.
  public static SaveProfileDataInteractor_Factory create(
      Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider,
      Provider<SetCurrentAccessTokenInteractor> setCurrentAccessTokenInteractorProvider,
      Provider<SetCurrentWorkplaceGuidInteractor> setCurrentWorkplaceGuidInteractorProvider,
      Provider<SetCurrentOrganizationGuidInteractor> setCurrentOrganizationGuidInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> setCurrentOutletGuidInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider) {
    return new SaveProfileDataInteractor_Factory(setOperationsApiAccessTokenInteractorProvider, setCurrentAccessTokenInteractorProvider, setCurrentWorkplaceGuidInteractorProvider, setCurrentOrganizationGuidInteractorProvider, setCurrentOutletGuidInteractorProvider, setCurrentEmployeeGuidInteractorProvider);
  }

  // Bypasses providers entirely and passes the six ready objects to the constructor unchanged, in
  // the same parameter order.
  public static SaveProfileDataInteractor newInstance(
      SetOperationsApiAccessTokenInteractor setOperationsApiAccessTokenInteractor,
      SetCurrentAccessTokenInteractor setCurrentAccessTokenInteractor,
      SetCurrentWorkplaceGuidInteractor setCurrentWorkplaceGuidInteractor,
      SetCurrentOrganizationGuidInteractor setCurrentOrganizationGuidInteractor,
      SetCurrentOutletGuidInteractor setCurrentOutletGuidInteractor,
      SetCurrentEmployeeGuidInteractor setCurrentEmployeeGuidInteractor) {
    return new SaveProfileDataInteractor(setOperationsApiAccessTokenInteractor, setCurrentAccessTokenInteractor, setCurrentWorkplaceGuidInteractor, setCurrentOrganizationGuidInteractor, setCurrentOutletGuidInteractor, setCurrentEmployeeGuidInteractor);
  }
}
