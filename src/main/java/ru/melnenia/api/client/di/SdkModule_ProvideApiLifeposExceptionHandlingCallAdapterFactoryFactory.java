/*
 * Supplies the ApiLifeposExceptionHandlingCallAdapterFactory that SdkModule builds, through
 * Dagger's Factory interface. get() and the static provide method both end in the same module
 * call, and that call's result is checked for null.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideApiLifeposExceptionHandlingCallAdapterFactoryFactory implements Factory<ApiLifeposExceptionHandlingCallAdapterFactory> {
  private final SdkModule module;

  public SdkModule_ProvideApiLifeposExceptionHandlingCallAdapterFactoryFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ApiLifeposExceptionHandlingCallAdapterFactory get() {
    return provideApiLifeposExceptionHandlingCallAdapterFactory(module);
  }

  public static SdkModule_ProvideApiLifeposExceptionHandlingCallAdapterFactoryFactory create(
      SdkModule module) {
    return new SdkModule_ProvideApiLifeposExceptionHandlingCallAdapterFactoryFactory(module);
  }

  public static ApiLifeposExceptionHandlingCallAdapterFactory provideApiLifeposExceptionHandlingCallAdapterFactory(
      SdkModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null call adapter factory never reaches the code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideApiLifeposExceptionHandlingCallAdapterFactory());
  }
}
