/*
 * Creates LegalEntitiesDownloader objects from three providers: a repository, a download request
 * and a download cache repository. create() and the constructor keep the providers without calling
 * them. get() resolves all three on each call and forwards them through newInstance, so each get()
 * builds a separate downloader.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.LegalEntitiesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class LegalEntitiesDownloader_Factory implements Factory<LegalEntitiesDownloader> {
  private final Provider<LegalEntitiesRepository> legalEntitiesRepositoryProvider;

  private final Provider<ApiDownloadRequest.LegalEntitiesRequest> legalEntitiesRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public LegalEntitiesDownloader_Factory(Provider<LegalEntitiesRepository> legalEntitiesRepositoryProvider,
      Provider<ApiDownloadRequest.LegalEntitiesRequest> legalEntitiesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    // No null check happens here; a null provider throws NullPointerException on the first get()
    // instead.
    this.legalEntitiesRepositoryProvider = legalEntitiesRepositoryProvider;
    this.legalEntitiesRequestProvider = legalEntitiesRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public LegalEntitiesDownloader get() {
    // The three values are fetched fresh on every call, in parameter order, and must line up with
    // the LegalEntitiesDownloader constructor.
    return newInstance(legalEntitiesRepositoryProvider.get(), legalEntitiesRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static LegalEntitiesDownloader_Factory create(Provider<LegalEntitiesRepository> legalEntitiesRepositoryProvider,
      Provider<ApiDownloadRequest.LegalEntitiesRequest> legalEntitiesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new LegalEntitiesDownloader_Factory(legalEntitiesRepositoryProvider, legalEntitiesRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a downloader without going through
   * providers.
   */
  public static LegalEntitiesDownloader newInstance(LegalEntitiesRepository legalEntitiesRepository, ApiDownloadRequest.LegalEntitiesRequest legalEntitiesRequest, IDownloadCacheRepository cacheRepository) {
    return new LegalEntitiesDownloader(legalEntitiesRepository, legalEntitiesRequest, cacheRepository);
  }
}
