/*
 * Builds an OkHttpClient from the library configuration and an AuthenticationInterceptor. get()
 * takes one value from each stored provider and passes both to the static provideHttpClient. That
 * method delegates to ServiceModule.INSTANCE and throws if the module returns null.
 */
package ru.melnenia.libraries.api.operations.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.api.operations.utils.AuthenticationInterceptor;

public final class ServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LifePosApiOperationsConfiguration> configurationProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public ServiceModule_ProvideHttpClientFactory(
      Provider<LifePosApiOperationsConfiguration> configurationProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    this.configurationProvider = configurationProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right, so the configuration provider is queried before
    // the interceptor provider. Nothing is cached here, so each get() runs the module method
    // again.
    return provideHttpClient(configurationProvider.get(), authInterceptorProvider.get());
  }

  public static ServiceModule_ProvideHttpClientFactory create(
      Provider<LifePosApiOperationsConfiguration> configurationProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    return new ServiceModule_ProvideHttpClientFactory(configurationProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(LifePosApiOperationsConfiguration configuration,
      AuthenticationInterceptor authInterceptor) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point, rather than letting it surface later in a consumer of the client.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHttpClient(configuration, authInterceptor));
  }
}
