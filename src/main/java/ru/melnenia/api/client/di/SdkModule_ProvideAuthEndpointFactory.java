/*
 * Produces the IAuthEndpoint by handing a Retrofit.Builder and the current Environment to
 * SdkModule.provideAuthEndpoint. The constructor only stores the module and the two providers.
 * Both are resolved when get() runs, and the static method turns a null result into a
 * NullPointerException.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IAuthEndpoint;

public final class SdkModule_ProvideAuthEndpointFactory implements Factory<IAuthEndpoint> {
  private final SdkModule module;

  /**
   * Holds a Provider rather than a builder, so the builder is fetched only when an endpoint is
   * requested, not when this factory is constructed.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideAuthEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IAuthEndpoint get() {
    // Both providers are read again on each call, and this factory keeps no endpoint, so any reuse
    // of the result depends on how the factory is wrapped where it is wired.
    return provideAuthEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideAuthEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideAuthEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IAuthEndpoint provideAuthEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthEndpoint(retrofit, environment));
  }
}
