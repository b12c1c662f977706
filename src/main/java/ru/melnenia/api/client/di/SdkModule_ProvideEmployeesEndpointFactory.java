/*
 * Delivers the IEmployeesEndpoint by passing a Retrofit.Builder and an Environment to
 * SdkModule.provideEmployeesEndpoint. The constructor only records the module and the two
 * providers. get() resolves those providers and calls the static method, which wraps the module
 * call in a non-null check.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IEmployeesEndpoint;

public final class SdkModule_ProvideEmployeesEndpointFactory implements Factory<IEmployeesEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The constructor does no work beyond storing its arguments, so the providers may be wired
   * before the objects they supply exist.
   */
  public SdkModule_ProvideEmployeesEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IEmployeesEndpoint get() {
    return provideEmployeesEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideEmployeesEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideEmployeesEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IEmployeesEndpoint provideEmployeesEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    // A null endpoint from the module fails here with NullPointerException instead of surfacing
    // later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesEndpoint(retrofit, environment));
  }
}
