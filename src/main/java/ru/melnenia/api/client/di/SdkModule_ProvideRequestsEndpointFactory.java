/*
 * Serves IRequestsEndpoint to Dagger. get() does a fresh lookup on the Retrofit.Builder and
 * Environment providers and passes both, together with the stored SdkModule, into the static
 * provideRequestsEndpoint, which calls the module and rejects a null result.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IRequestsEndpoint;

public final class SdkModule_ProvideRequestsEndpointFactory implements Factory<IRequestsEndpoint> {
  /**
   * Fixed at construction; all three fields are final, so one factory always uses the same module
   * and providers.
   */
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideRequestsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IRequestsEndpoint get() {
    return provideRequestsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideRequestsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideRequestsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Throws NullPointerException when SdkModule.provideRequestsEndpoint yields null, rather than
   * passing the null on to whatever injects the endpoint.
   */
  public static IRequestsEndpoint provideRequestsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestsEndpoint(retrofit, environment));
  }
}
