/*
 * Builds a TerminalsUploader for Dagger from five providers: a terminals repository, an upload
 * request, a read request, telemetry and a not-unique error resolver. The providers are kept
 * unresolved until get(). Each get() then draws one value from each provider and passes all five
 * to newInstance, which calls the TerminalsUploader constructor in that order.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class TerminalsUploader_Factory implements Factory<TerminalsUploader> {
  private final Provider<TerminalsRepository> repositoryProvider;

  /**
   * Holds the upload variant of TerminalsRequest; the read variant below is a different nested
   * type under ApiReadRequest, so swapping the two providers would not compile.
   */
  private final Provider<ApiUploadRequest.TerminalsRequest> requestProvider;

  /**
   * The read request is a separate dependency from the upload request, so the uploader is handed
   * both an upload and a read request for terminals.
   */
  private final Provider<ApiReadRequest.TerminalsRequest> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public TerminalsUploader_Factory(Provider<TerminalsRepository> repositoryProvider,
      Provider<ApiUploadRequest.TerminalsRequest> requestProvider,
      Provider<ApiReadRequest.TerminalsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public TerminalsUploader get() {
    // The five providers are asked left to right on every call, and a new TerminalsUploader is
    // built each time; no instance is cached inside this factory.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  /**
   * Returns a new factory around the given providers without resolving any of them; the provider
   * order here is the same as in the constructor.
   */
  public static TerminalsUploader_Factory create(Provider<TerminalsRepository> repositoryProvider,
      Provider<ApiUploadRequest.TerminalsRequest> requestProvider,
      Provider<ApiReadRequest.TerminalsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new TerminalsUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  /**
   * Direct construction path that skips the providers; it is also what get() delegates to, so a
   * change to the TerminalsUploader constructor must be mirrored here.
   */
  public static TerminalsUploader newInstance(TerminalsRepository repository, ApiUploadRequest.TerminalsRequest request, ApiReadRequest.TerminalsRequest readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new TerminalsUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
