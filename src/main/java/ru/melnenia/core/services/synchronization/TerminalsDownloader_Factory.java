/*
 * Builds a TerminalsDownloader for Dagger from three providers: a terminals repository, a
 * terminals download request and a download cache repository. The constructor only stores the
 * providers. Nothing is resolved until get() runs. Each get() then asks every provider once and
 * passes the three results to newInstance, which calls the TerminalsDownloader constructor in that
 * order.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class TerminalsDownloader_Factory implements Factory<TerminalsDownloader> {
  private final Provider<TerminalsRepository> terminalsRepositoryProvider;

  private final Provider<ApiDownloadRequest.TerminalsRequest> terminalsRequestProvider;

  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  public TerminalsDownloader_Factory(Provider<TerminalsRepository> terminalsRepositoryProvider,
      Provider<ApiDownloadRequest.TerminalsRequest> terminalsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    this.terminalsRepositoryProvider = terminalsRepositoryProvider;
    this.terminalsRequestProvider = terminalsRequestProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public TerminalsDownloader get() {
    // Java evaluates these arguments left to right, so the repository is resolved before the
    // request and the cache repository. Each call returns a new TerminalsDownloader because
    // newInstance always uses new.
    return newInstance(terminalsRepositoryProvider.get(), terminalsRequestProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same three providers as the constructor, in the same order; it
   * returns a fresh factory each time and does not call any provider.
   */
  public static TerminalsDownloader_Factory create(Provider<TerminalsRepository> terminalsRepositoryProvider,
      Provider<ApiDownloadRequest.TerminalsRequest> terminalsRequestProvider,
      Provider<IDownloadCacheRepository> cacheRepositoryProvider) {
    return new TerminalsDownloader_Factory(terminalsRepositoryProvider, terminalsRequestProvider, cacheRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a downloader without providers;
   * the parameter order must match the TerminalsDownloader constructor exactly.
   */
  public static TerminalsDownloader newInstance(TerminalsRepository terminalsRepository, ApiDownloadRequest.TerminalsRequest terminalsRequest, IDownloadCacheRepository cacheRepository) {
    return new TerminalsDownloader(terminalsRepository, terminalsRequest, cacheRepository);
  }
}
