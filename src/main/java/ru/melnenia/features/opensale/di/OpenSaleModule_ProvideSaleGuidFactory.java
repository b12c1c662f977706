/*
 * Exposes OpenSaleModule.provideSaleGuid as a Factory<String>. Both get() and the static
 * provideSaleGuid call the module again on each use, so no guid is stored here.
 */
package ru.melnenia.features.opensale.di;

import dagger.internal.Factory;

public final class OpenSaleModule_ProvideSaleGuidFactory implements Factory<String> {
  private final OpenSaleModule module;

  public OpenSaleModule_ProvideSaleGuidFactory(OpenSaleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static OpenSaleModule_ProvideSaleGuidFactory create(OpenSaleModule module) {
    return new OpenSaleModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(OpenSaleModule instance) {
    return instance.provideSaleGuid();
  }
}
