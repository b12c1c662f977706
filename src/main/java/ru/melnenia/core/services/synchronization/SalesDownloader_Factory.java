/*
 * Builds SalesDownloader objects from seven providers: the sales and sale sessions repositories,
 * the sales download request, ApiClient, Prefs, the download cache repository and a
 * CacheRecordMapper. Among the downloader factories here, only this one also takes ApiClient and a
 * mapper, and only this one and the goods factory take Prefs. The constructor stores the
 * providers. get() resolves all seven in constructor order on each call and passes them to
 * newInstance.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;
import ru.melnenia.core.storage.Prefs;

public final class SalesDownloader_Factory implements Factory<SalesDownloader> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  private final Provider<ApiDownloadRequest.SalesRequest> salesRequestProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  /**
   * Can be backed by SalesDownloader_CacheRecordMapper_Factory.create(), since that factory is
   * itself a Provider of CacheRecordMapper; each get() on it yields a new mapper.
   */
  private final Provider<SalesDownloader.CacheRecordMapper> cacheRecordMapperProvider;

  public SalesDownloader_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<ApiDownloadRequest.SalesRequest> salesRequestProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider,
      Provider<SalesDownloader.CacheRecordMapper> cacheRecordMapperProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
    this.salesRequestProvider = salesRequestProvider;
    this.apiClientProvider = apiClientProvider;
    this.prefsProvider = prefsProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.cacheRecordMapperProvider = cacheRecordMapperProvider;
  }

  @Override
  public SalesDownloader get() {
    // Seven lookups happen per call; the argument order here must match both newInstance and the
    // SalesDownloader constructor.
    return newInstance(salesRepositoryProvider.get(), saleSessionsRepositoryProvider.get(), salesRequestProvider.get(), apiClientProvider.get(), prefsProvider.get(), cacheRepositoryProvider.get(), cacheRecordMapperProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static SalesDownloader_Factory create(Provider<SalesRepository> salesRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<ApiDownloadRequest.SalesRequest> salesRequestProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider,
      Provider<SalesDownloader.CacheRecordMapper> cacheRecordMapperProvider) {
    return new SalesDownloader_Factory(salesRepositoryProvider, saleSessionsRepositoryProvider, salesRequestProvider, apiClientProvider, prefsProvider, cacheRepositoryProvider, cacheRecordMapperProvider);
  }

  /**
   * Direct construction path for callers already holding all seven dependencies, with no provider
   * involved.
   */
  public static SalesDownloader newInstance(SalesRepository salesRepository, SaleSessionsRepository saleSessionsRepository, ApiDownloadRequest.SalesRequest salesRequest, ApiClient apiClient, Prefs prefs, IDownloadCacheRepository cacheRepository, SalesDownloader.CacheRecordMapper cacheRecordMapper) {
    return new SalesDownloader(salesRepository, saleSessionsRepository, salesRequest, apiClient, prefs, cacheRepository, cacheRecordMapper);
  }
}
