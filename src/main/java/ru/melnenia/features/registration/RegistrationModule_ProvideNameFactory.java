/*
 * Supplies the String from RegistrationModule.provideName through dagger's Factory interface. No
 * value is cached, so every get calls the module method again.
 */
package ru.melnenia.features.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideNameFactory implements Factory<String> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideNameFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideName(module);
  }

  public static RegistrationModule_ProvideNameFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvideNameFactory(module);
  }

  public static String provideName(RegistrationModule instance) {
    // A null result from the module is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideName());
  }
}
