/*
 * Supplies the sale GUID string from a PrintFiscalDocCopyModule. It does so either as a Factory
 * bound to one module or through the static provideSaleGuid that the component calls directly.
 */
package ru.melnenia.features.printfiscaldoccopynew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintFiscalDocCopyModule_ProvideSaleGuidFactory implements Factory<String> {
  private final PrintFiscalDocCopyModule module;

  public PrintFiscalDocCopyModule_ProvideSaleGuidFactory(PrintFiscalDocCopyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call asks the module again, and no value is cached between calls.
    return provideSaleGuid(module);
  }

  public static PrintFiscalDocCopyModule_ProvideSaleGuidFactory create(
      PrintFiscalDocCopyModule module) {
    return new PrintFiscalDocCopyModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(PrintFiscalDocCopyModule instance) {
    // A null result from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
