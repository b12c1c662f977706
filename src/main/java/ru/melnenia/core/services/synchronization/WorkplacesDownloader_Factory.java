/*
 * Builds a WorkplacesDownloader for Dagger from three providers: a workplaces repository, a
 * workplaces download request and a download cache repository. The providers are only stored by
 * the constructor. Each get() resolves each provider once, in declaration order, and passes the
 * results to newInstance, which calls the WorkplacesDownloader constructor. The workplaces request
 * it receives carries its own extra dependency, but that is resolved by the request's own factory,
 * not here.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.WorkplacesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class WorkplacesDownloader_Factory implements Factory<WorkplacesDownloader> {
  private final Provider<WorkplacesRepository> workplacesRepositoryProvider;

  private final Provider<ApiDownloadRequest.WorkplacesRequest> workplacesRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public WorkplacesDownloader_Factory(Provider<WorkplacesRepository> workplacesRepositoryProvider,
      Provider<ApiDownloadRequest.WorkplacesRequest> workplacesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.workplacesRepositoryProvider = workplacesRepositoryProvider;
    this.workplacesRequestProvider = workplacesRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public WorkplacesDownloader get() {
    // The three providers are asked left to right on every call, so each get() yields a new
    // WorkplacesDownloader.
    return newInstance(workplacesRepositoryProvider.get(), workplacesRequestProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Static factory method equivalent to calling the constructor with the same providers.
   */
  public static WorkplacesDownloader_Factory create(Provider<WorkplacesRepository> workplacesRepositoryProvider,
      Provider<ApiDownloadRequest.WorkplacesRequest> workplacesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new WorkplacesDownloader_Factory(workplacesRepositoryProvider, workplacesRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Direct construction without providers; get() delegates here, so this is the only place the
   * WorkplacesDownloader constructor is called in this class.
   */
  public static WorkplacesDownloader newInstance(WorkplacesRepository workplacesRepository, ApiDownloadRequest.WorkplacesRequest workplacesRequest, IDownloadCacheRepository cacheRepository) {
    return new WorkplacesDownloader(workplacesRepository, workplacesRequest, cacheRepository);
  }
}
