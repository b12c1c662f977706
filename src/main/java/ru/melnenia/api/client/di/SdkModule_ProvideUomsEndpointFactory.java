/*
 * Supplies IUomsEndpoint to a Dagger graph: get() reads a Retrofit.Builder and an Environment from
 * its providers and hands them, with the held SdkModule, to the static provideUomsEndpoint, which
 * calls SdkModule.provideUomsEndpoint and checks the result.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IUomsEndpoint;

public final class SdkModule_ProvideUomsEndpointFactory implements Factory<IUomsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideUomsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IUomsEndpoint get() {
    return provideUomsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  /**
   * Static entry point that only calls the constructor; it does not call either provider, so no
   * dependency is resolved until get().
   */
  public static SdkModule_ProvideUomsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideUomsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * A null from the module becomes NullPointerException.
   */
  public static IUomsEndpoint provideUomsEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUomsEndpoint(retrofit, environment));
  }
}
