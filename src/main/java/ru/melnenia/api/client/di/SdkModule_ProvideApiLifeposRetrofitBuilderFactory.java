/*
 * Builds a Retrofit.Builder through SdkModule from five inputs: a Gson instance, a token
 * interceptor, an extensions interceptor, the exception-handling call adapter factory and a
 * logging flag. Each input has its own Provider, which is stored in a field and read only when
 * get() runs. The values are then passed to the static provide method, which calls the module and
 * rejects a null builder. The endpoint factories in this package each take a Retrofit.Builder of
 * this type.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SdkModule_ProvideApiLifeposRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final SdkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ExtensionsInterceptor> extensionsInterceptorProvider;

  private final Provider<ApiLifeposExceptionHandlingCallAdapterFactory> apiLifeposExceptionHandlingCallAdapterFactoryProvider;

  /**
   * The value is a boxed Boolean, but the provide method takes a primitive boolean, so it is
   * unboxed on the way in, and a null from this provider would raise NullPointerException inside
   * get().
   */
  private final Provider<Boolean> enableLoggingProvider;

  public SdkModule_ProvideApiLifeposRetrofitBuilderFactory(SdkModule module,
      Provider<Gson> gsonProvider, Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ExtensionsInterceptor> extensionsInterceptorProvider,
      Provider<ApiLifeposExceptionHandlingCallAdapterFactory> apiLifeposExceptionHandlingCallAdapterFactoryProvider,
      Provider<Boolean> enableLoggingProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.extensionsInterceptorProvider = extensionsInterceptorProvider;
    this.apiLifeposExceptionHandlingCallAdapterFactoryProvider = apiLifeposExceptionHandlingCallAdapterFactoryProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The providers are read left to right in argument order on every call. This factory keeps no
    // builder, so each get() runs the module method again with whatever the providers return at
    // that moment.
    return provideApiLifeposRetrofitBuilder(module, gsonProvider.get(), tokenInterceptorProvider.get(), extensionsInterceptorProvider.get(), apiLifeposExceptionHandlingCallAdapterFactoryProvider.get(), enableLoggingProvider.get());
  }

  public static SdkModule_ProvideApiLifeposRetrofitBuilderFactory create(SdkModule module,
      Provider<Gson> gsonProvider, Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ExtensionsInterceptor> extensionsInterceptorProvider,
      Provider<ApiLifeposExceptionHandlingCallAdapterFactory> apiLifeposExceptionHandlingCallAdapterFactoryProvider,
      Provider<Boolean> enableLoggingProvider) {
    return new SdkModule_ProvideApiLifeposRetrofitBuilderFactory(module, gsonProvider, tokenInterceptorProvider, extensionsInterceptorProvider, apiLifeposExceptionHandlingCallAdapterFactoryProvider, enableLoggingProvider);
  }

  /**
   * Static entry point that can be used without a factory instance. The caller must supply every
   * dependency already resolved, with enableLogging as a plain boolean.
   */
  public static Retrofit.Builder provideApiLifeposRetrofitBuilder(SdkModule instance, Gson gson,
      TokenInterceptor tokenInterceptor, ExtensionsInterceptor extensionsInterceptor,
      ApiLifeposExceptionHandlingCallAdapterFactory apiLifeposExceptionHandlingCallAdapterFactory,
      boolean enableLogging) {
    // A null builder from the module becomes a NullPointerException here rather than being handed
    // to the endpoint factories.
    return Preconditions.checkNotNullFromProvides(instance.provideApiLifeposRetrofitBuilder(gson, tokenInterceptor, extensionsInterceptor, apiLifeposExceptionHandlingCallAdapterFactory, enableLogging));
  }
}
