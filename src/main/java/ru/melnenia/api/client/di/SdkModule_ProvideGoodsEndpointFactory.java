/*
 * Creates the IGoodsEndpoint via SdkModule.provideGoodsEndpoint, passing a Retrofit.Builder and an
 * Environment. Both inputs are providers held in final fields and resolved when get() is called.
 * The static provide method performs the module call and rejects null.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IGoodsEndpoint;

public final class SdkModule_ProvideGoodsEndpointFactory implements Factory<IGoodsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideGoodsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IGoodsEndpoint get() {
    // Each call asks the module for a new endpoint from newly resolved inputs, and nothing is
    // memoised in this class.
    return provideGoodsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideGoodsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideGoodsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IGoodsEndpoint provideGoodsEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    // NullPointerException is thrown if the module returns no endpoint.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsEndpoint(retrofit, environment));
  }
}
