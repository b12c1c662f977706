/*
 * Dagger factory that holds one SdkModule and produces a Gson on each get() call by delegating to
 * the module's provider method.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson via SdkModule.provideMelneniaApiGson. It takes no other dependencies.
 */
public final class SdkModule_ProvideMelneniaApiGsonFactory implements Factory<Gson> {
  private final SdkModule module;

  public SdkModule_ProvideMelneniaApiGsonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideMelneniaApiGson(module);
  }

  public static SdkModule_ProvideMelneniaApiGsonFactory create(SdkModule module) {
    return new SdkModule_ProvideMelneniaApiGsonFactory(module);
  }

  public static Gson provideMelneniaApiGson(SdkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideMelneniaApiGson());
  }
}
