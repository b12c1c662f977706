/*
 * Supplies TokenInterceptor to Dagger by passing the TokenHolder from its provider to
 * SdkModule.provideTokenInterceptor, reached through the static provideTokenInterceptor.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.models.TokenHolder;

public final class SdkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final SdkModule module;

  /**
   * The only dependency; looked up anew on every get(), with no Retrofit.Builder or Environment
   * involved.
   */
  private final Provider<TokenHolder> tokenHolderProvider;

  public SdkModule_ProvideTokenInterceptorFactory(SdkModule module,
      Provider<TokenHolder> tokenHolderProvider) {
    this.module = module;
    this.tokenHolderProvider = tokenHolderProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideTokenInterceptor(module, tokenHolderProvider.get());
  }

  public static SdkModule_ProvideTokenInterceptorFactory create(SdkModule module,
      Provider<TokenHolder> tokenHolderProvider) {
    return new SdkModule_ProvideTokenInterceptorFactory(module, tokenHolderProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null instead of an interceptor.
   */
  public static TokenInterceptor provideTokenInterceptor(SdkModule instance,
      TokenHolder tokenHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(tokenHolder));
  }
}
