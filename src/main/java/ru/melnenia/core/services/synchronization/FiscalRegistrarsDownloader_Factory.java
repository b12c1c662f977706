/*
 * Builds FiscalRegistrarsDownloader objects from a FiscalRegistrarsRepository, an
 * ApiDownloadRequest.FiscalRegistrarsRequest and an IDownloadCacheRepository. create() stores one
 * provider for each. get() resolves them in that order and passes them to newInstance, which calls
 * the downloader constructor with the same positional order.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class FiscalRegistrarsDownloader_Factory implements Factory<FiscalRegistrarsDownloader> {
  private final Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;

  private final Provider<ApiDownloadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider;

  /**
   * The same IDownloadCacheRepository type is requested by the other downloader factories. Whether
   * they get one shared cache depends on that provider's binding.
   */
  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public FiscalRegistrarsDownloader_Factory(Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider,
      Provider<ApiDownloadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.fiscalRegistrarsRepositoryProvider = fiscalRegistrarsRepositoryProvider;
    this.fiscalRegistrarsRequestProvider = fiscalRegistrarsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public FiscalRegistrarsDownloader get() {
    // Every call resolves all three providers again and returns a new downloader.
    return newInstance(fiscalRegistrarsRepositoryProvider.get(), fiscalRegistrarsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static FiscalRegistrarsDownloader_Factory create(Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider,
      Provider<ApiDownloadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new FiscalRegistrarsDownloader_Factory(fiscalRegistrarsRepositoryProvider, fiscalRegistrarsRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository, request and cache. The order
   * must follow the constructor.
   */
  public static FiscalRegistrarsDownloader newInstance(FiscalRegistrarsRepository fiscalRegistrarsRepository, ApiDownloadRequest.FiscalRegistrarsRequest fiscalRegistrarsRequest, IDownloadCacheRepository cacheRepository) {
    return new FiscalRegistrarsDownloader(fiscalRegistrarsRepository, fiscalRegistrarsRequest, cacheRepository);
  }
}
