/*
 * Creates OutletsUploader objects from five providers: the outlets repository, an upload request,
 * a read request, Telemetry and a NotUniqueErrorResolver. The upload and read requests are
 * distinct nested types of ApiUploadRequest and ApiReadRequest, so the two cannot be swapped at
 * the call sites. get() resolves all five providers on each call, in constructor order, and
 * newInstance builds a new uploader from them.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class OutletsUploader_Factory implements Factory<OutletsUploader> {
  private final Provider<OutletsRepository> repositoryProvider;

  /**
   * Typed to ApiUploadRequest.OutletsRequest, a different class from the
   * ApiDownloadRequest.OutletsRequest used by the outlets downloader factory.
   */
  private final Provider<ApiUploadRequest.OutletsRequest> requestProvider;

  private final Provider<ApiReadRequest.OutletsRequest> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Typed to NotUniqueErrorResolver rather than NotUniqueErrorResolverImpl, so whatever binding
   * supplies that type decides which resolver the uploader gets.
   */
  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public OutletsUploader_Factory(Provider<OutletsRepository> repositoryProvider,
      Provider<ApiUploadRequest.OutletsRequest> requestProvider,
      Provider<ApiReadRequest.OutletsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public OutletsUploader get() {
    // Every call fetches fresh values from the providers and returns a separate uploader.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  public static OutletsUploader_Factory create(Provider<OutletsRepository> repositoryProvider,
      Provider<ApiUploadRequest.OutletsRequest> requestProvider,
      Provider<ApiReadRequest.OutletsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new OutletsUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  public static OutletsUploader newInstance(OutletsRepository repository, ApiUploadRequest.OutletsRequest request, ApiReadRequest.OutletsRequest readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new OutletsUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
