/*
 * Supplies ApiMelneniaExceptionHandlingCallAdapterFactory from SdkModule. get() delegates to a
 * static method that asks the module on every call. The component adds the once-only caching by
 * wrapping this factory in DoubleCheck.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideApiMelneniaExceptionHandlingCallAdapterFactoryFactory implements Factory<ApiMelneniaExceptionHandlingCallAdapterFactory> {
  private final SdkModule module;

  public SdkModule_ProvideApiMelneniaExceptionHandlingCallAdapterFactoryFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ApiMelneniaExceptionHandlingCallAdapterFactory get() {
    // Calls the module again on each get(); this class keeps no cached result.
    return provideApiMelneniaExceptionHandlingCallAdapterFactory(module);
  }

  public static SdkModule_ProvideApiMelneniaExceptionHandlingCallAdapterFactoryFactory create(
      SdkModule module) {
    return new SdkModule_ProvideApiMelneniaExceptionHandlingCallAdapterFactoryFactory(module);
  }

  public static ApiMelneniaExceptionHandlingCallAdapterFactory provideApiMelneniaExceptionHandlingCallAdapterFactory(
      SdkModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMelneniaExceptionHandlingCallAdapterFactory());
  }
}
