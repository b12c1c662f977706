/*
 * Builds a TransactionsUploader for Dagger from five providers: a transactions repository, an
 * upload request, a read request, telemetry and a not-unique error resolver. The constructor only
 * records the providers. Each get() resolves all five once, left to right, and hands them to
 * newInstance, which builds a new TransactionsUploader with them in that order. The class mirrors
 * the terminals uploader factory but uses the transactions variants of the repository and of both
 * request types.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.telemetry.Telemetry;

public final class TransactionsUploader_Factory implements Factory<TransactionsUploader> {
  private final Provider<TransactionsRepository> repositoryProvider;

  /**
   * The upload TransactionsRequest, nested in ApiUploadRequest; it is a distinct type from the
   * ApiReadRequest.TransactionsRequest held by readRequestProvider.
   */
  private final Provider<ApiUploadRequest.TransactionsRequest> requestProvider;

  private final Provider<ApiReadRequest.TransactionsRequest> readRequestProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * The same NotUniqueErrorResolver dependency type is also given to the terminals uploader
   * factory.
   */
  private final Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider;

  public TransactionsUploader_Factory(Provider<TransactionsRepository> repositoryProvider,
      Provider<ApiUploadRequest.TransactionsRequest> requestProvider,
      Provider<ApiReadRequest.TransactionsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
    this.readRequestProvider = readRequestProvider;
    this.telemetryProvider = telemetryProvider;
    this.notUniqueErrorResolverProvider = notUniqueErrorResolverProvider;
  }

  @Override
  public TransactionsUploader get() {
    // Every call resolves each provider again and returns a new TransactionsUploader. Whether the
    // dependencies themselves are shared depends on how their providers are bound, not on this
    // factory.
    return newInstance(repositoryProvider.get(), requestProvider.get(), readRequestProvider.get(), telemetryProvider.get(), notUniqueErrorResolverProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the providers and resolves none of them.
   */
  public static TransactionsUploader_Factory create(Provider<TransactionsRepository> repositoryProvider,
      Provider<ApiUploadRequest.TransactionsRequest> requestProvider,
      Provider<ApiReadRequest.TransactionsRequest> readRequestProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<NotUniqueErrorResolver> notUniqueErrorResolverProvider) {
    return new TransactionsUploader_Factory(repositoryProvider, requestProvider, readRequestProvider, telemetryProvider, notUniqueErrorResolverProvider);
  }

  /**
   * Builds the uploader straight from ready dependencies; get() routes through this method, so it
   * is the single place where the constructor call is written.
   */
  public static TransactionsUploader newInstance(TransactionsRepository repository, ApiUploadRequest.TransactionsRequest request, ApiReadRequest.TransactionsRequest readRequest, Telemetry telemetry, NotUniqueErrorResolver notUniqueErrorResolver) {
    return new TransactionsUploader(repository, request, readRequest, telemetry, notUniqueErrorResolver);
  }
}
