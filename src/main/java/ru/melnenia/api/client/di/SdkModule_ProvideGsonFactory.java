/*
 * Hands out the Gson instance from SdkModule.provideGson. The factory has no other inputs, and
 * every get() goes through a static method that rejects a null Gson.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideGsonFactory implements Factory<Gson> {
  private final SdkModule module;

  public SdkModule_ProvideGsonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SdkModule_ProvideGsonFactory create(SdkModule module) {
    return new SdkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SdkModule instance) {
    // A null from provideGson fails with NullPointerException, so dependents receive either a Gson
    // or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
