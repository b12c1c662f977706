/*
 * Supplies the sale GUID string from a MarksScanningModule. It can be used through a stored module
 * via get, or through the static provideSaleGuid, which the component calls directly.
 */
package ru.melnenia.features.marksscanningnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarksScanningModule_ProvideSaleGuidFactory implements Factory<String> {
  private final MarksScanningModule module;

  public MarksScanningModule_ProvideSaleGuidFactory(MarksScanningModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static MarksScanningModule_ProvideSaleGuidFactory create(MarksScanningModule module) {
    return new MarksScanningModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(MarksScanningModule instance) {
    // A null from the module raises NullPointerException here instead of passing null on to the
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
