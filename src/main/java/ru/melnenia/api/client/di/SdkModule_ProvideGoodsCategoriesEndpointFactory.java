/*
 * Produces an IGoodsCategoriesEndpoint through SdkModule.provideGoodsCategoriesEndpoint from a
 * Retrofit.Builder and an Environment. The constructor stores the module and two providers. get()
 * resolves the providers and delegates to the static method, which checks that the module did not
 * return null.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IGoodsCategoriesEndpoint;

public final class SdkModule_ProvideGoodsCategoriesEndpointFactory implements Factory<IGoodsCategoriesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideGoodsCategoriesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IGoodsCategoriesEndpoint get() {
    // The builder and environment are fetched afresh on each call, so this factory keeps no state
    // between calls other than its three final fields.
    return provideGoodsCategoriesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideGoodsCategoriesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideGoodsCategoriesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IGoodsCategoriesEndpoint provideGoodsCategoriesEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    // A null categories endpoint triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsCategoriesEndpoint(retrofit, environment));
  }
}
