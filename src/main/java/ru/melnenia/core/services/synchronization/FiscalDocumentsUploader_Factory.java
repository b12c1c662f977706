/*
 * Builds FiscalDocumentsUploader from five collaborators: a FiscalDocumentsRepository, an upload
 * request, a read request, Telemetry and a NotUniqueErrorResolver. create() captures one provider
 * per collaborator. get() resolves all five and passes them to newInstance. newInstance calls the
 * constructor in the order repository, upload request, read request, telemetry, resolver. Both
 * request types are named FiscalDocumentsRequest, so only the outer class, ApiUploadRequest or
 * ApiReadRequest, tells them apart.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class FiscalDocumentsUploader_Factory implements Factory<FiscalDocumentsUploader> {
  private final Provider<FiscalDocumentsRepository> repositoryProvider;

  /**
   * Nested in ApiUploadRequest, unlike the read request below, which is nested in ApiReadRequest.
   */
  private final Provider<ApiUploadRequest.FiscalDocumentsRequest> requestProvider;

  private final Provider<ApiReadRequest.FiscalDocumentsRequest> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public FiscalDocumentsUploader_Factory(Provider<FiscalDocumentsRepository> repositoryProvider,
      Provider<ApiUploadRequest.FiscalDocumentsRequest> requestProvider,
      Provider<ApiReadRequest.FiscalDocumentsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public FiscalDocumentsUploader get() {
    // Providers are resolved in constructor order and anew on each call, so each call creates a
    // separate uploader.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  public static FiscalDocumentsUploader_Factory create(Provider<FiscalDocumentsRepository> repositoryProvider,
      Provider<ApiUploadRequest.FiscalDocumentsRequest> requestProvider,
      Provider<ApiReadRequest.FiscalDocumentsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new FiscalDocumentsUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  /**
   * In FiscalRegistrarsUploader, telemetry comes before the read request. Each newInstance follows
   * its own constructor, so the two must not be aligned with each other.
   */
  public static FiscalDocumentsUploader newInstance(FiscalDocumentsRepository repository, ApiUploadRequest.FiscalDocumentsRequest request, ApiReadRequest.FiscalDocumentsRequest readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new FiscalDocumentsUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
