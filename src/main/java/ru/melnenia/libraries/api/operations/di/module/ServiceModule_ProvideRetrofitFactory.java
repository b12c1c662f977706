/*
 * Produces a Retrofit instance from an OkHttpClient and the library configuration. get() resolves
 * the client provider first, then the configuration provider, and hands both to provideRetrofit.
 * That method delegates to ServiceModule.INSTANCE and rejects a null result.
 */
package ru.melnenia.libraries.api.operations.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<LifePosApiOperationsConfiguration> configurationProvider;

  public ServiceModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Retrofit get() {
    // This factory keeps no Retrofit, so every call requests a client and a configuration again
    // and repeats the module call.
    return provideRetrofit(clientProvider.get(), configurationProvider.get());
  }

  public static ServiceModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    return new ServiceModule_ProvideRetrofitFactory(clientProvider, configurationProvider);
  }

  /**
   * The method is static so code that already holds concrete values can bypass the providers and
   * still get the null check.
   */
  public static Retrofit provideRetrofit(OkHttpClient client,
      LifePosApiOperationsConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRetrofit(client, configuration));
  }
}
