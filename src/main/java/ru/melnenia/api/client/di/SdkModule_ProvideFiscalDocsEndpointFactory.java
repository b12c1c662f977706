/*
 * Returns an IFiscalDocsEndpoint from SdkModule.provideFiscalDocsEndpoint, given a
 * Retrofit.Builder and an Environment. Both are held as providers and resolved only when get()
 * runs. The static provide method makes the module call and stops a null result from being
 * returned.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IFiscalDocsEndpoint;

public final class SdkModule_ProvideFiscalDocsEndpointFactory implements Factory<IFiscalDocsEndpoint> {
  private final SdkModule module;

  /**
   * Typed as the Retrofit builder, not a built Retrofit, so the module receives a builder it can
   * configure further before creating the endpoint.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideFiscalDocsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IFiscalDocsEndpoint get() {
    return provideFiscalDocsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideFiscalDocsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideFiscalDocsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IFiscalDocsEndpoint provideFiscalDocsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    // NullPointerException is raised if provideFiscalDocsEndpoint yields null, and any other
    // result is passed straight back.
    return Preconditions.checkNotNullFromProvides(instance.provideFiscalDocsEndpoint(retrofit, environment));
  }
}
