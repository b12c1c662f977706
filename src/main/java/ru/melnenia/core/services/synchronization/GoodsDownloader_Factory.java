/*
 * Supplies GoodsDownloader instances to Dagger from four dependency providers. The constructor and
 * create() only store the providers. Each get() pulls one value from every provider and passes
 * them to newInstance, which runs the GoodsDownloader constructor, so every get() returns a new
 * downloader even if the providers share their objects.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.GoodsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;
import ru.melnenia.core.storage.Prefs;

public final class GoodsDownloader_Factory implements Factory<GoodsDownloader> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiDownloadRequest.GoodsRequest> goodsRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public GoodsDownloader_Factory(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<ApiDownloadRequest.GoodsRequest> goodsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    // Providers are stored unresolved, so a null or failing provider shows up only when get()
    // runs, never at construction.
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.goodsRequestProvider = goodsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public GoodsDownloader get() {
    // Java evaluates these arguments left to right, so the goods repository is fetched first and
    // the cache repository last, matching the constructor's parameter order.
    return newInstance(goodsRepositoryProvider.get(), prefsProvider.get(), goodsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static GoodsDownloader_Factory create(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<ApiDownloadRequest.GoodsRequest> goodsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new GoodsDownloader_Factory(goodsRepositoryProvider, prefsProvider, goodsRequestProvider, cacheRepositoryProvider);
  }

  public static GoodsDownloader newInstance(GoodsRepository goodsRepository, Prefs prefs, ApiDownloadRequest.GoodsRequest goodsRequest, IDownloadCacheRepository cacheRepository) {
    return new GoodsDownloader(goodsRepository, prefs, goodsRequest, cacheRepository);
  }
}
