/*
 * Builds FiscalRegistrarsUploader from a FiscalRegistrarsRepository, an upload request, Telemetry,
 * a read request and a NotUniqueErrorResolver. create() stores one provider each. get() resolves
 * them and newInstance passes them positionally to the constructor. Here telemetry sits third,
 * before the read request, which differs from FiscalDocumentsUploader. Both request types are
 * named FiscalRegistrarsRequest and are told apart only by the outer class, ApiUploadRequest or
 * ApiReadRequest.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class FiscalRegistrarsUploader_Factory implements Factory<FiscalRegistrarsUploader> {
  private final Provider<FiscalRegistrarsRepository> repositoryProvider;

  private final Provider<ApiUploadRequest.FiscalRegistrarsRequest> requestProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * The read-side request, nested in ApiReadRequest, as opposed to the upload-side request above.
   */
  private final Provider<ApiReadRequest.FiscalRegistrarsRequest> readRequestProvider;

  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public FiscalRegistrarsUploader_Factory(Provider<FiscalRegistrarsRepository> repositoryProvider,
      Provider<ApiUploadRequest.FiscalRegistrarsRequest> requestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ApiReadRequest.FiscalRegistrarsRequest> readRequestProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.telemetryProvider = telemetryProvider;
    this.readRequestProvider = readRequestProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public FiscalRegistrarsUploader get() {
    // The order is repository, upload request, telemetry, read request, resolver. It must match
    // the constructor, and each call creates a new uploader.
    return newInstance(repositoryProvider.get(), requestProvider.get(), telemetryProvider.get(), readRequestProvider.get(), notUniqueErrorResolverProvider.get());
  }

  public static FiscalRegistrarsUploader_Factory create(Provider<FiscalRegistrarsRepository> repositoryProvider,
      Provider<ApiUploadRequest.FiscalRegistrarsRequest> requestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ApiReadRequest.FiscalRegistrarsRequest> readRequestProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new FiscalRegistrarsUploader_Factory(repositoryProvider, requestProvider, telemetryProvider, readRequestProvider, notUniqueErrorResolverProvider);
  }

  /**
   * Callers building the uploader directly must keep telemetry before the read request, as this
   * signature shows.
   */
  public static FiscalRegistrarsUploader newInstance(FiscalRegistrarsRepository repository, ApiUploadRequest.FiscalRegistrarsRequest request, Telemetry telemetry, ApiReadRequest.FiscalRegistrarsRequest readRequest, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new FiscalRegistrarsUploader(repository, request, telemetry, readRequest, notUniqueErrorResolver);
  }
}
