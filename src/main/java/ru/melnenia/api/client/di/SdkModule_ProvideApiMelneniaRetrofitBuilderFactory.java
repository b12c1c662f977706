/*
 * Turns three providers and an SdkModule into the Melnenia-side Retrofit.Builder. create() stores
 * the module and providers, and each get() resolves all three in turn before calling the static
 * method. That method passes the values to the module and rejects a null result.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the Melnenia Retrofit builder from three providers. Like the other factories it does not
 * cache; each get() asks the module for a builder again.
 */
public final class SdkModule_ProvideApiMelneniaRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final SdkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiMelneniaExceptionHandlingCallAdapterFactory> apiMelneniaExceptionHandlingCallAdapterFactoryProvider;

  /**
   * The logging flag arrives boxed and is unboxed when get() passes it to the boolean parameter; a
   * null Boolean there would throw NullPointerException. The component's builder ensures it is
   * never null.
   */
  private final Provider<Boolean> enableLoggingProvider;

  public SdkModule_ProvideApiMelneniaRetrofitBuilderFactory(SdkModule module,
      Provider<Gson> gsonProvider,
      Provider<ApiMelneniaExceptionHandlingCallAdapterFactory> apiMelneniaExceptionHandlingCallAdapterFactoryProvider,
      Provider<Boolean> enableLoggingProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.apiMelneniaExceptionHandlingCallAdapterFactoryProvider = apiMelneniaExceptionHandlingCallAdapterFactoryProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Calls the three providers in argument order on every get(). With DoubleCheck-wrapped
    // providers, as in the component, this returns their cached objects.
    return provideApiMelneniaRetrofitBuilder(module, gsonProvider.get(), apiMelneniaExceptionHandlingCallAdapterFactoryProvider.get(), enableLoggingProvider.get());
  }

  public static SdkModule_ProvideApiMelneniaRetrofitBuilderFactory create(SdkModule module,
      Provider<Gson> gsonProvider,
      Provider<ApiMelneniaExceptionHandlingCallAdapterFactory> apiMelneniaExceptionHandlingCallAdapterFactoryProvider,
      Provider<Boolean> enableLoggingProvider) {
    return new SdkModule_ProvideApiMelneniaRetrofitBuilderFactory(module, gsonProvider, apiMelneniaExceptionHandlingCallAdapterFactoryProvider, enableLoggingProvider);
  }

  public static Retrofit.Builder provideApiMelneniaRetrofitBuilder(SdkModule instance, Gson gson,
      ApiMelneniaExceptionHandlingCallAdapterFactory apiMelneniaExceptionHandlingCallAdapterFactory,
      boolean enableLogging) {
    // A null returned by the module becomes a NullPointerException here instead of a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMelneniaRetrofitBuilder(gson, apiMelneniaExceptionHandlingCallAdapterFactory, enableLogging));
  }
}
