/*
 * Produces OrganizationsDownloader instances from three providers covering the organizations
 * repository, the organizations download request and the download cache repository. The providers
 * are stored untouched. Each get() call resolves them in order and builds a fresh downloader
 * through newInstance.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.OrganizationsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class OrganizationsDownloader_Factory implements Factory<OrganizationsDownloader> {
  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private final Provider<ApiDownloadRequest.OrganizationsRequest> organizationsRequestProvider;

  /**
   * The same IDownloadCacheRepository provider type is also taken by the goods, legal-entities,
   * outlets, roles and sales downloader factories in this package.
   */
  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public OrganizationsDownloader_Factory(Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<ApiDownloadRequest.OrganizationsRequest> organizationsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.organizationsRequestProvider = organizationsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public OrganizationsDownloader get() {
    // A new OrganizationsDownloader is constructed on every call; a caller that wants one shared
    // instance must cache it outside this factory.
    return newInstance(organizationsRepositoryProvider.get(), organizationsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static OrganizationsDownloader_Factory create(Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<ApiDownloadRequest.OrganizationsRequest> organizationsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new OrganizationsDownloader_Factory(organizationsRepositoryProvider, organizationsRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Builds the downloader straight from ready dependencies, with no provider lookups.
   */
  public static OrganizationsDownloader newInstance(OrganizationsRepository organizationsRepository, ApiDownloadRequest.OrganizationsRequest organizationsRequest, IDownloadCacheRepository cacheRepository) {
    return new OrganizationsDownloader(organizationsRepository, organizationsRequest, cacheRepository);
  }
}
