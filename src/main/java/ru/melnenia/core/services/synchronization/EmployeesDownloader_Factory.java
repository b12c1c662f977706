/*
 * Builds EmployeesDownloader objects from three collaborators: an EmployeesRepository, an
 * ApiDownloadRequest.EmployeesRequest and an IDownloadCacheRepository. create() stores one
 * provider per collaborator. get() resolves them in that order and hands them to newInstance,
 * which passes them positionally to the downloader constructor. The factory keeps nothing between
 * calls except the three providers.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class EmployeesDownloader_Factory implements Factory<EmployeesDownloader> {
  private final Provider<EmployeesRepository> employeesRepositoryProvider;

  /**
   * The request type is nested in ApiDownloadRequest. The provider decides which concrete request
   * object each downloader receives.
   */
  private final Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public EmployeesDownloader_Factory(Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.employeesRepositoryProvider = employeesRepositoryProvider;
    this.employeesRequestProvider = employeesRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public EmployeesDownloader get() {
    // Every call yields a new downloader. Downloaders share one cache repository only if its
    // provider returns the same instance each time.
    return newInstance(employeesRepositoryProvider.get(), employeesRequestProvider.get(), cacheRepositoryProvider.get());
  }

  public static EmployeesDownloader_Factory create(Provider<EmployeesRepository> employeesRepositoryProvider,
      Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new EmployeesDownloader_Factory(employeesRepositoryProvider, employeesRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Direct construction path. The argument order (repository, request, cache) must match the
   * constructor.
   */
  public static EmployeesDownloader newInstance(EmployeesRepository employeesRepository, ApiDownloadRequest.EmployeesRequest employeesRequest, IDownloadCacheRepository cacheRepository) {
    return new EmployeesDownloader(employeesRepository, employeesRequest, cacheRepository);
  }
}
