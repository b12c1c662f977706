/*
 * Supplies an ILegalEntitiesEndpoint to a Dagger graph by handing a Retrofit.Builder and an
 * Environment, each read from its own Provider, to SdkModule.provideLegalEntitiesEndpoint. A call
 * to get() goes into the static provideLegalEntitiesEndpoint, which other code can also call
 * directly once it has both values.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.ILegalEntitiesEndpoint;

public final class SdkModule_ProvideLegalEntitiesEndpointFactory implements Factory<ILegalEntitiesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideLegalEntitiesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Nothing is cached here: every call reads both providers, the builder first and then the
   * environment, and asks the module again.
   */
  @Override
  public ILegalEntitiesEndpoint get() {
    return provideLegalEntitiesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideLegalEntitiesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideLegalEntitiesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * endpoint.
   */
  public static ILegalEntitiesEndpoint provideLegalEntitiesEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalEntitiesEndpoint(retrofit, environment));
  }
}
