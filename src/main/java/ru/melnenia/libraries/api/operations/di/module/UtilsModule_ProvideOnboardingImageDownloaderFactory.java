/*
 * Creates an OnboardingImageDownloader from an Android Context and an OkHttpClient. get() asks
 * each provider for a value and passes both to the static provideOnboardingImageDownloader. That
 * method delegates to UtilsModule.INSTANCE and throws a NullPointerException on a null result.
 */
package ru.melnenia.libraries.api.operations.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melnenia.libraries.api.operations.utils.OnboardingImageDownloader;

public final class UtilsModule_ProvideOnboardingImageDownloaderFactory implements Factory<OnboardingImageDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public UtilsModule_ProvideOnboardingImageDownloaderFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OnboardingImageDownloader get() {
    // The context provider is read before the client provider. No downloader is kept here, so
    // repeated calls each run the module method again.
    return provideOnboardingImageDownloader(contextProvider.get(), clientProvider.get());
  }

  public static UtilsModule_ProvideOnboardingImageDownloaderFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new UtilsModule_ProvideOnboardingImageDownloaderFactory(contextProvider, clientProvider);
  }

  /**
   * This can be called directly with concrete arguments, and the null check still applies.
   */
  public static OnboardingImageDownloader provideOnboardingImageDownloader(Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideOnboardingImageDownloader(context, client));
  }
}
