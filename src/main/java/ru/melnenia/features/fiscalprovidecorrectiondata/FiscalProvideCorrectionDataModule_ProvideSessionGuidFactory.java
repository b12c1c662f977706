/*
 * Supplies the session guid from the module through get, or through the static provideSessionGuid
 * that the component calls directly while building the view-model factory.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalProvideCorrectionDataModule_ProvideSessionGuidFactory implements Factory<String> {
  private final FiscalProvideCorrectionDataModule module;

  public FiscalProvideCorrectionDataModule_ProvideSessionGuidFactory(
      FiscalProvideCorrectionDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static FiscalProvideCorrectionDataModule_ProvideSessionGuidFactory create(
      FiscalProvideCorrectionDataModule module) {
    return new FiscalProvideCorrectionDataModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(FiscalProvideCorrectionDataModule instance) {
    // No value is cached: each call reaches the module again, and a null guid stops here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
