/*
 * Obtains an IBrandsEndpoint from SdkModule.provideBrandsEndpoint using a Retrofit.Builder and an
 * Environment. The module and both providers are fixed at construction. get() resolves the
 * providers and calls the static method, which invokes the module and refuses a null endpoint.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IBrandsEndpoint;

public final class SdkModule_ProvideBrandsEndpointFactory implements Factory<IBrandsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideBrandsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IBrandsEndpoint get() {
    // No endpoint is cached here, so every call asks the module for an endpoint again with freshly
    // resolved inputs.
    return provideBrandsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideBrandsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideBrandsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IBrandsEndpoint provideBrandsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    // NullPointerException is thrown when provideBrandsEndpoint returns null, and otherwise the
    // endpoint is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandsEndpoint(retrofit, environment));
  }
}
