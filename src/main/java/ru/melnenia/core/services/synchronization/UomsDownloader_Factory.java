/*
 * Builds a UomsDownloader for Dagger from three providers: a UOMs repository, a UOMs download
 * request and a download cache repository. Construction just stores the providers. Each get()
 * resolves all three once and passes them to newInstance, which calls the UomsDownloader
 * constructor in that order.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class UomsDownloader_Factory implements Factory<UomsDownloader> {
  private final Provider<UomsRepository> uomsRepositoryProvider;

  private final Provider<ApiDownloadRequest.UomsRequest> uomsRequestProvider;

  /**
   * The cache repository type IDownloadCacheRepository is the same dependency used by the
   * terminals and workplaces downloader factories.
   */
  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public UomsDownloader_Factory(Provider<UomsRepository> uomsRepositoryProvider,
      Provider<ApiDownloadRequest.UomsRequest> uomsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.uomsRepositoryProvider = uomsRepositoryProvider;
    this.uomsRequestProvider = uomsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public UomsDownloader get() {
    // Resolution happens on every call, left to right, and a new UomsDownloader is returned each
    // time.
    return newInstance(uomsRepositoryProvider.get(), uomsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static UomsDownloader_Factory create(Provider<UomsRepository> uomsRepositoryProvider,
      Provider<ApiDownloadRequest.UomsRequest> uomsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    // Wraps the providers in a new factory without resolving them.
    return new UomsDownloader_Factory(uomsRepositoryProvider, uomsRequestProvider, cacheRepositoryProvider);
  }

  public static UomsDownloader newInstance(UomsRepository uomsRepository, ApiDownloadRequest.UomsRequest uomsRequest, IDownloadCacheRepository cacheRepository) {
    // Builds a downloader from dependencies the caller already has; the argument order must match
    // the UomsDownloader constructor.
    return new UomsDownloader(uomsRepository, uomsRequest, cacheRepository);
  }
}
