/*
 * Connects SdkModule.provideRolesEndpoint to Dagger's Factory contract for IRolesEndpoint,
 * sourcing its Retrofit.Builder and Environment arguments from providers each time get() runs. The
 * static provideRolesEndpoint carries out the module call and the null check, and can be called
 * directly when the builder and environment are already at hand.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IRolesEndpoint;

public final class SdkModule_ProvideRolesEndpointFactory implements Factory<IRolesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideRolesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Holds no cached endpoint, so each call re-reads both providers and invokes the module again.
   */
  @Override
  public IRolesEndpoint get() {
    return provideRolesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideRolesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideRolesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Returns the module's endpoint unchanged unless it is null, in which case NullPointerException
   * is thrown.
   */
  public static IRolesEndpoint provideRolesEndpoint(SdkModule instance, Retrofit.Builder retrofit,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRolesEndpoint(retrofit, environment));
  }
}
