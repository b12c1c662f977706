/*
 * Supplies the session GUID string from a MarksScanningModule. It can be used through a stored
 * module via get, or through the static provideSessionGuid, which the component calls directly.
 */
package ru.melnenia.features.marksscanningnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarksScanningModule_ProvideSessionGuidFactory implements Factory<String> {
  private final MarksScanningModule module;

  public MarksScanningModule_ProvideSessionGuidFactory(MarksScanningModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static MarksScanningModule_ProvideSessionGuidFactory create(MarksScanningModule module) {
    return new MarksScanningModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(MarksScanningModule instance) {
    // A null session GUID from the module raises NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
