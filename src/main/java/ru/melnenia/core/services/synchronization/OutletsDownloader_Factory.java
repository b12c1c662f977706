/*
 * Builds OutletsDownloader objects from providers of an outlets repository, an outlets download
 * request and a download cache repository. Construction stores the providers only. get() resolves
 * them per call and hands the results to newInstance, which invokes the OutletsDownloader
 * constructor.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class OutletsDownloader_Factory implements Factory<OutletsDownloader> {
  private final Provider<OutletsRepository> outletsRepositoryProvider;

  private final Provider<ApiDownloadRequest.OutletsRequest> outletsRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public OutletsDownloader_Factory(Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<ApiDownloadRequest.OutletsRequest> outletsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    // Assignment order has no effect; only the order of arguments in get() and newInstance has to
    // follow the target constructor.
    this.outletsRepositoryProvider = outletsRepositoryProvider;
    this.outletsRequestProvider = outletsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public OutletsDownloader get() {
    // Each call performs three provider lookups and one constructor call, returning a distinct
    // downloader every time.
    return newInstance(outletsRepositoryProvider.get(), outletsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static OutletsDownloader_Factory create(Provider<OutletsRepository> outletsRepositoryProvider,
      Provider<ApiDownloadRequest.OutletsRequest> outletsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new OutletsDownloader_Factory(outletsRepositoryProvider, outletsRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Shortcut for callers holding the three dependencies directly.
   */
  public static OutletsDownloader newInstance(OutletsRepository outletsRepository, ApiDownloadRequest.OutletsRequest outletsRequest, IDownloadCacheRepository cacheRepository) {
    return new OutletsDownloader(outletsRepository, outletsRequest, cacheRepository);
  }
}
