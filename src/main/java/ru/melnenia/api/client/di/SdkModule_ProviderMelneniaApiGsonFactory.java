package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson via SdkModule.providerMelneniaApiGson. It takes no other dependencies.
 */
public final class SdkModule_ProviderMelneniaApiGsonFactory implements Factory<Gson> {
  private final SdkModule module;

  public SdkModule_ProviderMelneniaApiGsonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerMelneniaApiGson(module);
  }

  public static SdkModule_ProviderMelneniaApiGsonFactory create(SdkModule module) {
    return new SdkModule_ProviderMelneniaApiGsonFactory(module);
  }

  /**
   * Each call asks the module again. A null result throws NullPointerException.
   */
  public static Gson providerMelneniaApiGson(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerMelneniaApiGson());
  }
}
