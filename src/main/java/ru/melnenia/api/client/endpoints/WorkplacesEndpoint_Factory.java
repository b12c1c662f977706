/*
 * Produces WorkplacesEndpoint instances for a Dagger Factory: create() or the constructor stores
 * the IWorkplacesEndpoint and JsonPatchService providers, and each get() resolves both and builds
 * a fresh endpoint through newInstance.
 */
package ru.melnenia.api.client.endpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.endpoints.retrofit.IWorkplacesEndpoint;
import ru.melnenia.api.client.utils.JsonPatchService;

public final class WorkplacesEndpoint_Factory implements Factory<WorkplacesEndpoint> {
  private final Provider<IWorkplacesEndpoint> endpointProvider;

  private final Provider<JsonPatchService> jsonPatchServiceProvider;

  public WorkplacesEndpoint_Factory(Provider<IWorkplacesEndpoint> endpointProvider,
      Provider<JsonPatchService> jsonPatchServiceProvider) {
    this.endpointProvider = endpointProvider;
    this.jsonPatchServiceProvider = jsonPatchServiceProvider;
  }

  @Override
  public WorkplacesEndpoint get() {
    // Providers are read left to right on every call; if the first throws, the second is never
    // asked and no WorkplacesEndpoint is built.
    return newInstance(endpointProvider.get(), jsonPatchServiceProvider.get());
  }

  public static WorkplacesEndpoint_Factory create(Provider<IWorkplacesEndpoint> endpointProvider,
      Provider<JsonPatchService> jsonPatchServiceProvider) {
    return new WorkplacesEndpoint_Factory(endpointProvider, jsonPatchServiceProvider);
  }

  public static WorkplacesEndpoint newInstance(IWorkplacesEndpoint endpoint,
      JsonPatchService jsonPatchService) {
    return new WorkplacesEndpoint(endpoint, jsonPatchService);
  }
}
