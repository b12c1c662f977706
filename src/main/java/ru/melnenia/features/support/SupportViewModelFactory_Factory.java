/*
 * Produces SupportViewModelFactory objects for Dagger from eight providers: a local support
 * contacts source, interactors for the current organization, outlet, workplace and employee, a
 * TeamViewer install detector, and interactors for the local store package and the app version
 * name. The constructor only keeps the providers. get() resolves all eight and passes the values
 * to newInstance, which calls the SupportViewModelFactory constructor with them in the same order.
 * DaggerSupportComponent does not use this class; it calls that constructor itself, in the same
 * argument order.
 */
package ru.melnenia.features.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;

public final class SupportViewModelFactory_Factory implements Factory<SupportViewModelFactory> {
  private final Provider<ILocalSupportContactsProvider> localContactsProvider;

  private final Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

  private final Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider;

  private final Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

  /**
   * Stores the providers without resolving any, so no dependency is created at construction; a
   * null provider is not caught here and only fails when get() calls it.
   */
  public SupportViewModelFactory_Factory(
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider) {
    this.localContactsProvider = localContactsProvider;
    this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.teamViewerInstallDetectorProvider = teamViewerInstallDetectorProvider;
    this.getLocalStorePackageInteractorProvider = getLocalStorePackageInteractorProvider;
    this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorProvider;
  }

  @Override
  public SupportViewModelFactory get() {
    // Resolves the eight providers in field order, since Java evaluates arguments left to right;
    // if one throws, the later ones are not asked and no factory is returned. Each call resolves
    // them again, so whether results share dependencies depends on the providers, not on this
    // class.
    return newInstance(localContactsProvider.get(), getCurrentOrganizationInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), getCurrentWorkplaceInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), teamViewerInstallDetectorProvider.get(), getLocalStorePackageInteractorProvider.get(), getAppVersionNameInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks or caching.
   */
  public static SupportViewModelFactory_Factory create(
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider) {
    return new SupportViewModelFactory_Factory(localContactsProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentEmployeeInteractorProvider, teamViewerInstallDetectorProvider, getLocalStorePackageInteractorProvider, getAppVersionNameInteractorProvider);
  }

  /**
   * Builds the product from values already at hand and passes them to the constructor unchanged
   * and unchecked for null, in the same parameter order as that constructor.
   */
  public static SupportViewModelFactory newInstance(
      ILocalSupportContactsProvider localContactsProvider,
      GetCurrentOrganizationInteractor getCurrentOrganizationInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      ITeamViewerInstallDetector teamViewerInstallDetector,
      GetLocalStorePackageInteractor getLocalStorePackageInteractor,
      GetAppVersionNameInteractor getAppVersionNameInteractor) {
    return new SupportViewModelFactory(localContactsProvider, getCurrentOrganizationInteractor, getCurrentOutletInteractor, getCurrentWorkplaceInteractor, getCurrentEmployeeInteractor, teamViewerInstallDetector, getLocalStorePackageInteractor, getAppVersionNameInteractor);
  }
}
