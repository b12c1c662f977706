/*
 * Supplies the session GUID string from a PrintFiscalDocCopyModule. It does so either as a Factory
 * bound to one module or through the static provideSessionGuid that the component calls directly.
 */
package ru.melnenia.features.printfiscaldoccopynew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintFiscalDocCopyModule_ProvideSessionGuidFactory implements Factory<String> {
  private final PrintFiscalDocCopyModule module;

  public PrintFiscalDocCopyModule_ProvideSessionGuidFactory(PrintFiscalDocCopyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call asks the module again, and no value is cached between calls.
    return provideSessionGuid(module);
  }

  public static PrintFiscalDocCopyModule_ProvideSessionGuidFactory create(
      PrintFiscalDocCopyModule module) {
    return new PrintFiscalDocCopyModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(PrintFiscalDocCopyModule instance) {
    // A null result from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
