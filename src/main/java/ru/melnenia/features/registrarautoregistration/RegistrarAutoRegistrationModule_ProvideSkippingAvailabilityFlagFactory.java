/*
 * Supplies the skip-availability Boolean to the dependency graph. get() forwards to the static
 * provideSkippingAvailabilityFlag, which asks the held module instance, so each get() call queries
 * the module again rather than caching a value.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.Factory;

public final class RegistrarAutoRegistrationModule_ProvideSkippingAvailabilityFlagFactory implements Factory<Boolean> {
  private final RegistrarAutoRegistrationModule module;

  public RegistrarAutoRegistrationModule_ProvideSkippingAvailabilityFlagFactory(
      RegistrarAutoRegistrationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideSkippingAvailabilityFlag(module);
  }

  public static RegistrarAutoRegistrationModule_ProvideSkippingAvailabilityFlagFactory create(
      RegistrarAutoRegistrationModule module) {
    return new RegistrarAutoRegistrationModule_ProvideSkippingAvailabilityFlagFactory(module);
  }

  /**
   * The primitive boolean result is autoboxed when get() returns it as a Boolean.
   */
  public static boolean provideSkippingAvailabilityFlag(RegistrarAutoRegistrationModule instance) {
    return instance.provideSkippingAvailabilityFlag();
  }
}
