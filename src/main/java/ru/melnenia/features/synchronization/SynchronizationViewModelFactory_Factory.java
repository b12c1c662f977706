/*
 * Creates SynchronizationViewModelFactory objects from four interactors held behind Providers.
 * create() only wraps the Providers and builds nothing yet. get() asks each Provider for a value
 * at the moment of the call and passes the four values to newInstance, which calls the constructor
 * with the same fixed argument order.
 */
package ru.melnenia.features.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.synchronization.ArchivingInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor;

public final class SynchronizationViewModelFactory_Factory implements Factory<SynchronizationViewModelFactory> {
  /**
   * The Providers are only stored here and not read until get(), so building this factory resolves
   * no interactor.
   */
  private final Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider;

  private final Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

  private final Provider<ArchivingInteractor> archivingInteractorProvider;

  private final Provider<FetchLastAppVersionInfoInteractor> fetchLastAppVersionInfoInteractorProvider;

  public SynchronizationViewModelFactory_Factory(
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<ArchivingInteractor> archivingInteractorProvider,
      Provider<FetchLastAppVersionInfoInteractor> fetchLastAppVersionInfoInteractorProvider) {
    this.cancelSynchronizationAndAwaitForCancellationInteractorProvider = cancelSynchronizationAndAwaitForCancellationInteractorProvider;
    this.enableSynchronizationInteractorProvider = enableSynchronizationInteractorProvider;
    this.archivingInteractorProvider = archivingInteractorProvider;
    this.fetchLastAppVersionInfoInteractorProvider = fetchLastAppVersionInfoInteractorProvider;
  }

  @Override
  public SynchronizationViewModelFactory get() {
    // The Providers are read in constructor order: cancel, enable, archiving, then version info.
    // If one of them throws, the build stops before any later Provider is asked.
    return newInstance(cancelSynchronizationAndAwaitForCancellationInteractorProvider.get(), enableSynchronizationInteractorProvider.get(), archivingInteractorProvider.get(), fetchLastAppVersionInfoInteractorProvider.get());
  }

  /**
   * A static entry point for callers holding Providers. It does the same as the constructor and
   * performs no null checks.
   */
  public static SynchronizationViewModelFactory_Factory create(
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<ArchivingInteractor> archivingInteractorProvider,
      Provider<FetchLastAppVersionInfoInteractor> fetchLastAppVersionInfoInteractorProvider) {
    return new SynchronizationViewModelFactory_Factory(cancelSynchronizationAndAwaitForCancellationInteractorProvider, enableSynchronizationInteractorProvider, archivingInteractorProvider, fetchLastAppVersionInfoInteractorProvider);
  }

  /**
   * Builds one factory from four ready interactors, bypassing the Providers. Each call returns a
   * new object.
   */
  public static SynchronizationViewModelFactory newInstance(
      CancelSynchronizationAndAwaitForCancellationInteractor cancelSynchronizationAndAwaitForCancellationInteractor,
      EnableSynchronizationInteractor enableSynchronizationInteractor,
      ArchivingInteractor archivingInteractor,
      FetchLastAppVersionInfoInteractor fetchLastAppVersionInfoInteractor) {
    return new SynchronizationViewModelFactory(cancelSynchronizationAndAwaitForCancellationInteractor, enableSynchronizationInteractor, archivingInteractor, fetchLastAppVersionInfoInteractor);
  }
}
