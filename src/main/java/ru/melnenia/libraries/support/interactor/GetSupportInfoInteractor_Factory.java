/*
 * Builds GetSupportInfoInteractor instances for Dagger from six dependency providers. The
 * constructor only stores the providers. Each get call asks every provider for a value in field
 * order and hands the six values to newInstance, which calls the interactor's constructor. create
 * is the static route to a factory, while newInstance builds an interactor directly from ready
 * objects.
 */
package ru.melnenia.libraries.support.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;

public final class GetSupportInfoInteractor_Factory implements Factory<GetSupportInfoInteractor> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get runs. Whether
   * repeated gets share a dependency instance depends on each provider's own scoping.
   */
  private final Provider<ILocalSupportContactsProvider> localContactsProvider;

  private final Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

  private final Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> workplaceInteractorProvider;

  private final Provider<GetCurrentOrganizationInteractor> organizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider;

  public GetSupportInfoInteractor_Factory(
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> workplaceInteractorProvider,
      Provider<GetCurrentOrganizationInteractor> organizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider) {
    this.localContactsProvider = localContactsProvider;
    this.teamViewerInstallDetectorProvider = teamViewerInstallDetectorProvider;
    this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorProvider;
    this.workplaceInteractorProvider = workplaceInteractorProvider;
    this.organizationInteractorProvider = organizationInteractorProvider;
    this.currentOutletInteractorProvider = currentOutletInteractorProvider;
  }

  @Override
  public GetSupportInfoInteractor get() {
    // Every call resolves all six providers again and returns a new interactor; if any provider
    // throws, no interactor is built. Arguments are passed by position, so their order must match
    // newInstance's parameters.
    return newInstance(localContactsProvider.get(), teamViewerInstallDetectorProvider.get(), getAppVersionNameInteractorProvider.get(), workplaceInteractorProvider.get(), organizationInteractorProvider.get(), currentOutletInteractorProvider.get());
  }

  public static GetSupportInfoInteractor_Factory create(
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> workplaceInteractorProvider,
      Provider<GetCurrentOrganizationInteractor> organizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider) {
    // Does the same as the constructor with no checks, so a null provider fails only later, when
    // get calls it.
    return new GetSupportInfoInteractor_Factory(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, workplaceInteractorProvider, organizationInteractorProvider, currentOutletInteractorProvider);
  }

  public static GetSupportInfoInteractor newInstance(
      ILocalSupportContactsProvider localContactsProvider,
      ITeamViewerInstallDetector teamViewerInstallDetector,
      GetAppVersionNameInteractor getAppVersionNameInteractor,
      GetCurrentWorkplaceInteractor workplaceInteractor,
      GetCurrentOrganizationInteractor organizationInteractor,
      GetCurrentOutletInteractor currentOutletInteractor) {
    // Arguments reach the constructor in the same positional order they were received.
    return new GetSupportInfoInteractor(localContactsProvider, teamViewerInstallDetector, getAppVersionNameInteractor, workplaceInteractor, organizationInteractor, currentOutletInteractor);
  }
}
