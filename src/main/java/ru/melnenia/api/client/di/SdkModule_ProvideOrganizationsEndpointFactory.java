/*
 * Builds IOrganizationsEndpoint instances for Dagger: get() pulls a Retrofit.Builder and an
 * Environment from the two stored providers and passes them, with the held SdkModule, to the
 * static provideOrganizationsEndpoint, which delegates to SdkModule.provideOrganizationsEndpoint.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IOrganizationsEndpoint;

public final class SdkModule_ProvideOrganizationsEndpointFactory implements Factory<IOrganizationsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideOrganizationsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IOrganizationsEndpoint get() {
    return provideOrganizationsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  /**
   * Wraps the constructor; the module and both providers are stored as given, with no null check
   * at this point.
   */
  public static SdkModule_ProvideOrganizationsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideOrganizationsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Usable without a factory instance; a null result from the module makes
   * Preconditions.checkNotNullFromProvides throw NullPointerException instead of returning it.
   */
  public static IOrganizationsEndpoint provideOrganizationsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationsEndpoint(retrofit, environment));
  }
}
