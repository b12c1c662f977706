/*
 * Supplies the sale guid from the module, either per call through get or through the static
 * provideSaleGuid that the component calls while building the view-model factory.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalProvideCorrectionDataModule_ProvideSaleGuidFactory implements Factory<String> {
  private final FiscalProvideCorrectionDataModule module;

  public FiscalProvideCorrectionDataModule_ProvideSaleGuidFactory(
      FiscalProvideCorrectionDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static FiscalProvideCorrectionDataModule_ProvideSaleGuidFactory create(
      FiscalProvideCorrectionDataModule module) {
    return new FiscalProvideCorrectionDataModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(FiscalProvideCorrectionDataModule instance) {
    // The module is asked again on every call, and a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
