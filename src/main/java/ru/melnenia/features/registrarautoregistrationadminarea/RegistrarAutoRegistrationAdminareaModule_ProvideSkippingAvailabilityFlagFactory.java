/*
 * Supplies the Boolean that the module's provideSkippingAvailabilityFlag returns, and needs no
 * other inputs.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;

public final class RegistrarAutoRegistrationAdminareaModule_ProvideSkippingAvailabilityFlagFactory implements Factory<Boolean> {
  private final RegistrarAutoRegistrationAdminareaModule module;

  public RegistrarAutoRegistrationAdminareaModule_ProvideSkippingAvailabilityFlagFactory(
      RegistrarAutoRegistrationAdminareaModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideSkippingAvailabilityFlag(module);
  }

  public static RegistrarAutoRegistrationAdminareaModule_ProvideSkippingAvailabilityFlagFactory create(
      RegistrarAutoRegistrationAdminareaModule module) {
    return new RegistrarAutoRegistrationAdminareaModule_ProvideSkippingAvailabilityFlagFactory(module);
  }

  /**
   * Returns a primitive boolean, so get() autoboxes it into the Boolean the Factory interface
   * requires. The module is asked again on every call, so the next get() reflects its current
   * answer.
   */
  public static boolean provideSkippingAvailabilityFlag(
      RegistrarAutoRegistrationAdminareaModule instance) {
    return instance.provideSkippingAvailabilityFlag();
  }
}
