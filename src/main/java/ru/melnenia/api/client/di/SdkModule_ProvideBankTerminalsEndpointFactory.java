/*
 * Yields an ITerminalsEndpoint from SdkModule.provideBankTerminalsEndpoint, passing it a
 * Retrofit.Builder and an Environment. The two inputs come from providers stored at construction
 * and resolved inside get(). The static provide method performs the module call and rejects a null
 * result.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.ITerminalsEndpoint;

public final class SdkModule_ProvideBankTerminalsEndpointFactory implements Factory<ITerminalsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  /**
   * Environment is read together with the builder on each get(), so the module method sees the
   * environment value current at that call.
   */
  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideBankTerminalsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ITerminalsEndpoint get() {
    return provideBankTerminalsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideBankTerminalsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideBankTerminalsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  /**
   * Callers that already hold a builder and an environment can call this directly and skip the
   * Provider indirection. The same null check still applies.
   */
  public static ITerminalsEndpoint provideBankTerminalsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankTerminalsEndpoint(retrofit, environment));
  }
}
