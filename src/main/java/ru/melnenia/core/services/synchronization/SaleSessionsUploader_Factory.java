/*
 * Produces SaleSessionsUploader objects from five providers: the sale sessions repository,
 * ApiUploadRequest.SaleSessions, ApiReadRequest.SaleSessions, Telemetry and a
 * NotUniqueErrorResolver. It has the same shape as the outlets and sales uploader factories,
 * differing only in the repository and request types. The constructor stores the providers. get()
 * resolves them in constructor order on every call, and newInstance creates the uploader.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class SaleSessionsUploader_Factory implements Factory<SaleSessionsUploader> {
  private final Provider<SaleSessionsRepository> repositoryProvider;

  /**
   * The upload and read request types share the SaleSessions simple name but come from different
   * outer classes, ApiUploadRequest and ApiReadRequest.
   */
  private final Provider<ApiUploadRequest.SaleSessions> requestProvider;

  private final Provider<ApiReadRequest.SaleSessions> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Supplied as the same NotUniqueErrorResolver type that the outlets and sales uploader factories
   * use.
   */
  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public SaleSessionsUploader_Factory(Provider<SaleSessionsRepository> repositoryProvider,
      Provider<ApiUploadRequest.SaleSessions> requestProvider,
      Provider<ApiReadRequest.SaleSessions> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public SaleSessionsUploader get() {
    // A provider that throws aborts construction, and the exception propagates out of get(); no
    // uploader is returned.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  public static SaleSessionsUploader_Factory create(Provider<SaleSessionsRepository> repositoryProvider,
      Provider<ApiUploadRequest.SaleSessions> requestProvider,
      Provider<ApiReadRequest.SaleSessions> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new SaleSessionsUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  /**
   * Creates the uploader from ready-made values without any provider lookup.
   */
  public static SaleSessionsUploader newInstance(SaleSessionsRepository repository, ApiUploadRequest.SaleSessions request, ApiReadRequest.SaleSessions readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new SaleSessionsUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
