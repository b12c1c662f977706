/*
 * Turns an SdkModule plus providers of a Retrofit.Builder and an Environment into an
 * IOutletsEndpoint binding. Each get() resolves both dependencies and forwards them through the
 * static provideOutletsEndpoint to SdkModule.provideOutletsEndpoint.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IOutletsEndpoint;

public final class SdkModule_ProvideOutletsEndpointFactory implements Factory<IOutletsEndpoint> {
  /**
   * The module whose provideOutletsEndpoint does the actual construction; this class adds only
   * dependency lookup and a null check.
   */
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideOutletsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * A new module call happens on every get(), since this class keeps no result of its own.
   */
  @Override
  public IOutletsEndpoint get() {
    return provideOutletsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideOutletsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideOutletsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IOutletsEndpoint provideOutletsEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutletsEndpoint(retrofit, environment));
  }
}
