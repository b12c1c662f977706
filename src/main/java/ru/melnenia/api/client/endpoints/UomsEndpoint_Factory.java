/*
 * Builds UomsEndpoint objects on request: get() takes one IUomsEndpoint and one JsonPatchService
 * from the two stored providers and passes them to newInstance, which calls the UomsEndpoint
 * constructor. Nothing is cached here, so every get() returns a new UomsEndpoint, even when the
 * providers hand back the same dependencies.
 */
package ru.melnenia.api.client.endpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.endpoints.retrofit.IUomsEndpoint;
import ru.melnenia.api.client.utils.JsonPatchService;

public final class UomsEndpoint_Factory implements Factory<UomsEndpoint> {
  private final Provider<IUomsEndpoint> endpointProvider;

  private final Provider<JsonPatchService> jsonPatchServiceProvider;

  public UomsEndpoint_Factory(Provider<IUomsEndpoint> endpointProvider,
      Provider<JsonPatchService> jsonPatchServiceProvider) {
    this.endpointProvider = endpointProvider;
    this.jsonPatchServiceProvider = jsonPatchServiceProvider;
  }

  @Override
  public UomsEndpoint get() {
    return newInstance(endpointProvider.get(), jsonPatchServiceProvider.get());
  }

  public static UomsEndpoint_Factory create(Provider<IUomsEndpoint> endpointProvider,
      Provider<JsonPatchService> jsonPatchServiceProvider) {
    return new UomsEndpoint_Factory(endpointProvider, jsonPatchServiceProvider);
  }

  /**
   * Usable without any provider when both dependencies are already at hand.
   */
  public static UomsEndpoint newInstance(IUomsEndpoint endpoint,
      JsonPatchService jsonPatchService) {
    return new UomsEndpoint(endpoint, jsonPatchService);
  }
}
