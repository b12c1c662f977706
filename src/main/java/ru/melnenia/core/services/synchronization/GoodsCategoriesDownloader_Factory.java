/*
 * Builds GoodsCategoriesDownloader objects from a GoodsCategoriesRepository, an
 * ApiDownloadRequest.GoodCategoriesRequest and an IDownloadCacheRepository. create() captures one
 * provider per collaborator. get() resolves them in that order and hands them to newInstance,
 * which passes them positionally to the constructor. The factory itself keeps no downloader.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.GoodsCategoriesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class GoodsCategoriesDownloader_Factory implements Factory<GoodsCategoriesDownloader> {
  private final Provider<GoodsCategoriesRepository> goodsCategoriesRepositoryProvider;

  /**
   * The nested request class is GoodCategoriesRequest, while the field and parameter names use
   * goodsCategories. Type lookups must use the class name as written.
   */
  private final Provider<ApiDownloadRequest.GoodCategoriesRequest> goodsCategoriesRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public GoodsCategoriesDownloader_Factory(Provider<GoodsCategoriesRepository> goodsCategoriesRepositoryProvider,
      Provider<ApiDownloadRequest.GoodCategoriesRequest> goodsCategoriesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.goodsCategoriesRepositoryProvider = goodsCategoriesRepositoryProvider;
    this.goodsCategoriesRequestProvider = goodsCategoriesRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public GoodsCategoriesDownloader get() {
    // A new downloader per call. The repository, request and cache are shared only if their
    // providers return the same instances.
    return newInstance(goodsCategoriesRepositoryProvider.get(), goodsCategoriesRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static GoodsCategoriesDownloader_Factory create(Provider<GoodsCategoriesRepository> goodsCategoriesRepositoryProvider,
      Provider<ApiDownloadRequest.GoodCategoriesRequest> goodsCategoriesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new GoodsCategoriesDownloader_Factory(goodsCategoriesRepositoryProvider, goodsCategoriesRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Direct construction path. The argument order (repository, request, cache) must follow the
   * downloader constructor.
   */
  public static GoodsCategoriesDownloader newInstance(GoodsCategoriesRepository goodsCategoriesRepository, ApiDownloadRequest.GoodCategoriesRequest goodsCategoriesRequest, IDownloadCacheRepository cacheRepository) {
    return new GoodsCategoriesDownloader(goodsCategoriesRepository, goodsCategoriesRequest, cacheRepository);
  }
}
