/*
 * Builds a SaleSessionsDownloader from three inputs: a sale sessions repository, a sale-sessions
 * API download request and a download cache repository. The construction itself is left to the
 * Basic module. Each get() call resolves the three providers in declaration order and passes them
 * on. The module's result is checked for null before it is returned.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.services.synchronization.SaleSessionsDownloader;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class Basic_ProvideSaleSessionsDownloader$core_releaseFactory implements Factory<SaleSessionsDownloader> {
  private final Basic module;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  /**
   * The dependency is the nested ApiDownloadRequest.SaleSessionsRequest type, so a binding must
   * exist for that exact nested type and not for ApiDownloadRequest in general.
   */
  private final Provider<ApiDownloadRequest.SaleSessionsRequest> saleSessionsRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public Basic_ProvideSaleSessionsDownloader$core_releaseFactory(Basic module, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider, Provider<ApiDownloadRequest.SaleSessionsRequest> saleSessionsRequestProvider, Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.module = module;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
    this.saleSessionsRequestProvider = saleSessionsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  /**
   * Resolves the repository, then the request, then the cache on each call, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public SaleSessionsDownloader get() {
    return provideSaleSessionsDownloader$core_release(module, saleSessionsRepositoryProvider.get(), saleSessionsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static Basic_ProvideSaleSessionsDownloader$core_releaseFactory create(Basic module, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider, Provider<ApiDownloadRequest.SaleSessionsRequest> saleSessionsRequestProvider, Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new Basic_ProvideSaleSessionsDownloader$core_releaseFactory(module, saleSessionsRepositoryProvider, saleSessionsRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Parameter order must match the module method's signature; checkNotNullFromProvides throws
   * NullPointerException on a null return.
   */
  public static SaleSessionsDownloader provideSaleSessionsDownloader$core_release(Basic instance, SaleSessionsRepository saleSessionsRepository, ApiDownloadRequest.SaleSessionsRequest saleSessionsRequest, IDownloadCacheRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleSessionsDownloader$core_release(saleSessionsRepository, saleSessionsRequest, cacheRepository));
  }
}
