/*
 * Supplies the sale guid String from a PrintSlipCopiesModule and never hands out null. get
 * delegates to the static provideSaleGuid, which the component also calls directly without
 * creating this object.
 */
package ru.melnenia.feature.printslipcopiesnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintSlipCopiesModule_ProvideSaleGuidFactory implements Factory<String> {
  private final PrintSlipCopiesModule module;

  public PrintSlipCopiesModule_ProvideSaleGuidFactory(PrintSlipCopiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module on every get, so a changed module value is seen at once.
    return provideSaleGuid(module);
  }

  public static PrintSlipCopiesModule_ProvideSaleGuidFactory create(PrintSlipCopiesModule module) {
    return new PrintSlipCopiesModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(PrintSlipCopiesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null guid.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
