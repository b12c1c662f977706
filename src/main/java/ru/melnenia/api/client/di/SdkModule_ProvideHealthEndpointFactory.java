package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.Environment;
import ru.melnenia.api.client.endpoints.retrofit.IHealthEndpoint;

public final class SdkModule_ProvideHealthEndpointFactory implements Factory<IHealthEndpoint> {
  private final SdkModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Environment> environmentProvider;

  public SdkModule_ProvideHealthEndpointFactory(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IHealthEndpoint get() {
    return provideHealthEndpoint(module, retrofitProvider.get(), environmentProvider.get());
  }

  public static SdkModule_ProvideHealthEndpointFactory create(SdkModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<Environment> environmentProvider) {
    return new SdkModule_ProvideHealthEndpointFactory(module, retrofitProvider, environmentProvider);
  }

  public static IHealthEndpoint provideHealthEndpoint(SdkModule instance,
      Retrofit.Builder retrofit, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthEndpoint(retrofit, environment));
  }
}
