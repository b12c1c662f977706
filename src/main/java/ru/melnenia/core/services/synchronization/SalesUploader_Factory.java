/*
 * Creates SalesUploader objects from five providers: the sales repository,
 * ApiUploadRequest.SalesRequest, ApiReadRequest.SalesRequest, Telemetry and a
 * NotUniqueErrorResolver. Nothing is resolved until get(), which fetches one value per provider in
 * constructor order and passes them to newInstance to build a new uploader.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class SalesUploader_Factory implements Factory<SalesUploader> {
  private final Provider<SalesRepository> repositoryProvider;

  /**
   * Distinct from the ApiDownloadRequest.SalesRequest used by the sales downloader factory,
   * although the simple names match.
   */
  private final Provider<ApiUploadRequest.SalesRequest> requestProvider;

  /**
   * A read request is taken next to the upload request, as in the other two uploader factories of
   * this package.
   */
  private final Provider<ApiReadRequest.SalesRequest> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public SalesUploader_Factory(Provider<SalesRepository> repositoryProvider,
      Provider<ApiUploadRequest.SalesRequest> requestProvider,
      Provider<ApiReadRequest.SalesRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public SalesUploader get() {
    // Each call builds a new uploader; whether the repository or Telemetry is shared depends only
    // on what the providers return.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  public static SalesUploader_Factory create(Provider<SalesRepository> repositoryProvider,
      Provider<ApiUploadRequest.SalesRequest> requestProvider,
      Provider<ApiReadRequest.SalesRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new SalesUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  /**
   * Builds the uploader directly from supplied values, bypassing the providers.
   */
  public static SalesUploader newInstance(SalesRepository repository, ApiUploadRequest.SalesRequest request, ApiReadRequest.SalesRequest readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new SalesUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
