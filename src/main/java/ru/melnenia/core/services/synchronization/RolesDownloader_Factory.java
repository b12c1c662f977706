/*
 * Supplies RolesDownloader instances. The factory keeps providers for the roles repository, the
 * roles download request and the download cache repository, and each get() resolves all three and
 * constructs a new downloader through newInstance.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.RolesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class RolesDownloader_Factory implements Factory<RolesDownloader> {
  private final Provider<RolesRepository> rolesRepositoryProvider;

  private final Provider<ApiDownloadRequest.RolesRequest> rolesRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public RolesDownloader_Factory(Provider<RolesRepository> rolesRepositoryProvider,
      Provider<ApiDownloadRequest.RolesRequest> rolesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    // Storing the providers rather than their values defers resolution until a downloader is
    // actually requested.
    this.rolesRepositoryProvider = rolesRepositoryProvider;
    this.rolesRequestProvider = rolesRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public RolesDownloader get() {
    // Arguments follow the RolesDownloader constructor order: repository, request, cache
    // repository.
    return newInstance(rolesRepositoryProvider.get(), rolesRequestProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it serves as a static entry point and adds no caching.
   */
  public static RolesDownloader_Factory create(Provider<RolesRepository> rolesRepositoryProvider,
      Provider<ApiDownloadRequest.RolesRequest> rolesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new RolesDownloader_Factory(rolesRepositoryProvider, rolesRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Direct construction path used when the dependencies are already at hand, skipping the
   * providers.
   */
  public static RolesDownloader newInstance(RolesRepository rolesRepository, ApiDownloadRequest.RolesRequest rolesRequest, IDownloadCacheRepository cacheRepository) {
    return new RolesDownloader(rolesRepository, rolesRequest, cacheRepository);
  }
}
