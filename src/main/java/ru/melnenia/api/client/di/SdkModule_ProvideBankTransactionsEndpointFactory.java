/*
 * Creates the ITransactionsEndpoint by calling SdkModule.provideBankTransactionsEndpoint with a
 * Retrofit.Builder and an Environment. Both arrive as providers held in final fields. They are
 * dereferenced only inside get(), which forwards them to the static method, where a null endpoint
 * causes a NullPointerException.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.ITransactionsEndpoint;

public final class SdkModule_ProvideBankTransactionsEndpointFactory implements Factory<ITransactionsEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideBankTransactionsEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ITransactionsEndpoint get() {
    // The builder provider is read before the environment provider, and any exception from either
    // one propagates out of get() before the module is called.
    return provideBankTransactionsEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideBankTransactionsEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideBankTransactionsEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static ITransactionsEndpoint provideBankTransactionsEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    // The module's return value is passed through unchanged, except that null is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBankTransactionsEndpoint(retrofit, environment));
  }
}
