/*
 * Supplies the sale guid String from a CameraScannerModule and rejects a null result.
 */
package ru.melnenia.features.camerascanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraScannerModule_ProvideSaleGuidFactory implements Factory<String> {
  private final CameraScannerModule module;

  public CameraScannerModule_ProvideSaleGuidFactory(CameraScannerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static CameraScannerModule_ProvideSaleGuidFactory create(CameraScannerModule module) {
    return new CameraScannerModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(CameraScannerModule instance) {
    // checkNotNullFromProvides throws if the module's provideSaleGuid returns null, so users of
    // this factory never receive a null guid.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
