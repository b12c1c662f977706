/*
 * Dagger factory for TeamViewerManager. It stores two providers and, on each get, resolves the
 * install detector first and the store-package interactor second, then passes both to newInstance,
 * which calls the manager's constructor.
 */
package ru.melnenia.libraries.support.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;

public final class TeamViewerManager_Factory implements Factory<TeamViewerManager> {
  private final Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

  private final Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider;

  public TeamViewerManager_Factory(
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider) {
    this.teamViewerInstallDetectorProvider = teamViewerInstallDetectorProvider;
    this.getLocalStorePackageInteractorProvider = getLocalStorePackageInteractorProvider;
  }

  @Override
  public TeamViewerManager get() {
    // Builds a new manager on every call; any sharing across calls has to come from the providers
    // themselves.
    return newInstance(teamViewerInstallDetectorProvider.get(), getLocalStorePackageInteractorProvider.get());
  }

  public static TeamViewerManager_Factory create(
      Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider,
      Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider) {
    // Static alias for the constructor, giving a factory built from providers.
    return new TeamViewerManager_Factory(teamViewerInstallDetectorProvider, getLocalStorePackageInteractorProvider);
  }

  public static TeamViewerManager newInstance(
      ITeamViewerInstallDetector teamViewerInstallDetector,
      GetLocalStorePackageInteractor getLocalStorePackageInteractor) {
    // Calls the constructor directly, bypassing the providers.
    return new TeamViewerManager(teamViewerInstallDetector, getLocalStorePackageInteractor);
  }
}
