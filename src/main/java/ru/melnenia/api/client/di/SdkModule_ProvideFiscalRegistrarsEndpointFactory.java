/*
 * Supplies an IFiscalRegistrarEndpoint by calling SdkModule.provideFiscalRegistrarsEndpoint with a
 * Retrofit.Builder and an Environment. The two providers are captured at construction and read
 * inside get(). The static method turns a null from the module into a NullPointerException.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IFiscalRegistrarEndpoint;

public final class SdkModule_ProvideFiscalRegistrarsEndpointFactory implements Factory<IFiscalRegistrarEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideFiscalRegistrarsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IFiscalRegistrarEndpoint get() {
    // The plural module method name differs from the singular interface name, and both are used
    // exactly as the module declares them.
    return provideFiscalRegistrarsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideFiscalRegistrarsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideFiscalRegistrarsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Usable without constructing the factory, when the builder and environment are already in hand.
   * The non-null rule is the same as for get().
   */
  public static IFiscalRegistrarEndpoint provideFiscalRegistrarsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiscalRegistrarsEndpoint(retrofit, environment));
  }
}
