/*
 * Builds an ApiDownloadRequest.WorkplacesRequest for Dagger from three providers: Prefs, ApiClient
 * and a GetCurrentWorkplaceGuidInteractor. Unlike the other download request factories here, it
 * needs that third interactor dependency. The constructor only stores the providers. Each get()
 * resolves all three and passes them to newInstance, which calls the WorkplacesRequest constructor
 * in that order. The result is the request type the WorkplacesDownloader factory asks for.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_WorkplacesRequest_Factory implements Factory<ApiDownloadRequest.WorkplacesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Extra dependency only this request type receives; it is passed to the WorkplacesRequest
   * constructor as the third argument.
   */
  private final Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

  public ApiDownloadRequest_WorkplacesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
    this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
  }

  @Override
  public ApiDownloadRequest.WorkplacesRequest get() {
    // The three providers are resolved left to right on every call, and each call returns a new
    // WorkplacesRequest.
    return newInstance(prefsProvider.get(), apiClientProvider.get(), getCurrentWorkplaceGuidInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the three providers in the same order and
   * resolves none of them.
   */
  public static ApiDownloadRequest_WorkplacesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider) {
    return new ApiDownloadRequest_WorkplacesRequest_Factory(prefsProvider, apiClientProvider, getCurrentWorkplaceGuidInteractorProvider);
  }

  /**
   * Builds the request from ready dependencies; any change to the WorkplacesRequest constructor's
   * parameters must be reflected here and in get().
   */
  public static ApiDownloadRequest.WorkplacesRequest newInstance(Prefs prefs, ApiClient apiClient, GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor) {
    return new ApiDownloadRequest.WorkplacesRequest(prefs, apiClient, getCurrentWorkplaceGuidInteractor);
  }
}
