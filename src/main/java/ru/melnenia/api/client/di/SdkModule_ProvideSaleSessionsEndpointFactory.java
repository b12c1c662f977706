/*
 * Produces ISaleSessionsEndpoint objects for injection: create() stores the SdkModule and two
 * providers, and get() resolves a Retrofit.Builder and an Environment from them before handing all
 * three to the static provideSaleSessionsEndpoint, which calls
 * SdkModule.provideSaleSessionsEndpoint.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.ISaleSessionsEndpoint;

public final class SdkModule_ProvideSaleSessionsEndpointFactory implements Factory<ISaleSessionsEndpoint> {
  private final SdkModule module;

  /**
   * Queried once per get(); the builder it returns goes to the module unchanged.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  /**
   * Read after retrofitProvider on each get(), as Java evaluates call arguments from left to
   * right.
   */
  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideSaleSessionsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ISaleSessionsEndpoint get() {
    return provideSaleSessionsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideSaleSessionsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideSaleSessionsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Guards the module result with checkNotNullFromProvides, turning a null return into
   * NullPointerException.
   */
  public static ISaleSessionsEndpoint provideSaleSessionsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleSessionsEndpoint(retrofit, environment));
  }
}
