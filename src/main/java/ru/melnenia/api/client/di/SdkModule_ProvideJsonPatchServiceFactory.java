/*
 * Provides a JsonPatchService built by SdkModule.provideJsonPatchService from a Gson instance. The
 * Gson comes from a Provider that is stored at construction and resolved in get(). The static
 * method calls the module and refuses a null service.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.utils.JsonPatchService;

public final class SdkModule_ProvideJsonPatchServiceFactory implements Factory<JsonPatchService> {
  private final SdkModule module;

  private final Provider<Gson> gsonProvider;

  public SdkModule_ProvideJsonPatchServiceFactory(SdkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonPatchService get() {
    // Gson is obtained on each call, so the service is built with whatever instance the Gson
    // provider returns at that moment.
    return provideJsonPatchService(module, gsonProvider.get());
  }

  public static SdkModule_ProvideJsonPatchServiceFactory create(SdkModule module,
      Provider<Gson> gsonProvider) {
    return new SdkModule_ProvideJsonPatchServiceFactory(module, gsonProvider);
  }

  public static JsonPatchService provideJsonPatchService(SdkModule instance, Gson gson) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonPatchService(gson));
  }
}
