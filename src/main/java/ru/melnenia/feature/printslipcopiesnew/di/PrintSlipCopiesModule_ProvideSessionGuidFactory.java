/*
 * Supplies the session guid String from a PrintSlipCopiesModule and never hands out null. Each get
 * re-reads the module through the static provideSessionGuid, which the component calls directly.
 */
package ru.melnenia.feature.printslipcopiesnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintSlipCopiesModule_ProvideSessionGuidFactory implements Factory<String> {
  private final PrintSlipCopiesModule module;

  public PrintSlipCopiesModule_ProvideSessionGuidFactory(PrintSlipCopiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No caching; each call goes back to the module.
    return provideSessionGuid(module);
  }

  public static PrintSlipCopiesModule_ProvideSessionGuidFactory create(
      PrintSlipCopiesModule module) {
    return new PrintSlipCopiesModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(PrintSlipCopiesModule instance) {
    // Throws a NullPointerException rather than passing on a null from the module's
    // provideSessionGuid.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
