/*
 * Provides IProductsEndpoint for dependency injection by delegating to
 * SdkModule.provideProductsEndpoint with a Retrofit.Builder and an Environment taken from
 * providers. Instances come from create(); get() feeds the provider values into the static
 * provideProductsEndpoint, which checks the result.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IProductsEndpoint;

public final class SdkModule_ProvideProductsEndpointFactory implements Factory<IProductsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideProductsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Retrofit.Builder provider is queried before the
   * Environment provider on each call.
   */
  @Override
  public IProductsEndpoint get() {
    return provideProductsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideProductsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideProductsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * A null from the module method triggers a NullPointerException here.
   */
  public static IProductsEndpoint provideProductsEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsEndpoint(retrofit, environment));
  }
}
