/*
 * Exposes SdkModule.provideWorkplacesEndpoint as a Dagger Factory for IWorkplacesEndpoint. Each
 * get() fetches a Retrofit.Builder and an Environment from the stored providers and routes them
 * through the static provideWorkplacesEndpoint, which adds a null check.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IWorkplacesEndpoint;

public final class SdkModule_ProvideWorkplacesEndpointFactory implements Factory<IWorkplacesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideWorkplacesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * No caching in this class: repeated calls re-query both providers, builder first, and call the
   * module again.
   */
  @Override
  public IWorkplacesEndpoint get() {
    return provideWorkplacesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideWorkplacesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideWorkplacesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Callable without an instance when both arguments are already resolved; throws
   * NullPointerException if the module method returns null.
   */
  public static IWorkplacesEndpoint provideWorkplacesEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkplacesEndpoint(retrofit, environment));
  }
}
