/*
 * Supplies ISalesEndpoint through Dagger by forwarding a Retrofit.Builder and an Environment, both
 * read from providers in get(), to SdkModule.provideSalesEndpoint by way of the static
 * provideSalesEndpoint.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.ISalesEndpoint;

public final class SdkModule_ProvideSalesEndpointFactory implements Factory<ISalesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Stores its arguments as passed; a null provider here would only fail later, when get()
   * dereferences it.
   */
  public SdkModule_ProvideSalesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Every call asks the module again with the providers' current values; no result is kept between
   * calls.
   */
  @Override
  public ISalesEndpoint get() {
    return provideSalesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideSalesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideSalesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ISalesEndpoint provideSalesEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesEndpoint(retrofit, environment));
  }
}
