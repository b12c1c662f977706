/*
 * Supplies the sale guid String from an AcceptedSaleModule and never hands out null. Both get and
 * the component go through the static provideSaleGuid.
 */
package ru.melnenia.features.acceptedsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptedSaleModule_ProvideSaleGuidFactory implements Factory<String> {
  private final AcceptedSaleModule module;

  public AcceptedSaleModule_ProvideSaleGuidFactory(AcceptedSaleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Re-reads the module on every call; nothing is stored.
    return provideSaleGuid(module);
  }

  public static AcceptedSaleModule_ProvideSaleGuidFactory create(AcceptedSaleModule module) {
    return new AcceptedSaleModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(AcceptedSaleModule instance) {
    // Throws a NullPointerException if the module's provideSaleGuid returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
