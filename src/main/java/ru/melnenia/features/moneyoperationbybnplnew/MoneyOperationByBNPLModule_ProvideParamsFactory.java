/*
 * Supplies MoneyOperationByBNPLInputParams by calling provideParams on a module, either on each
 * get() or through the static provideParams.
 */
package ru.melnenia.features.moneyoperationbybnplnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyOperationByBNPLModule_ProvideParamsFactory implements Factory<MoneyOperationByBNPLInputParams> {
  private final MoneyOperationByBNPLModule module;

  public MoneyOperationByBNPLModule_ProvideParamsFactory(MoneyOperationByBNPLModule module) {
    this.module = module;
  }

  @Override
  public MoneyOperationByBNPLInputParams get() {
    return provideParams(module);
  }

  public static MoneyOperationByBNPLModule_ProvideParamsFactory create(
      MoneyOperationByBNPLModule module) {
    return new MoneyOperationByBNPLModule_ProvideParamsFactory(module);
  }

  public static MoneyOperationByBNPLInputParams provideParams(MoneyOperationByBNPLModule instance) {
    // A null from the module's provideParams throws NullPointerException here, so callers never
    // receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
