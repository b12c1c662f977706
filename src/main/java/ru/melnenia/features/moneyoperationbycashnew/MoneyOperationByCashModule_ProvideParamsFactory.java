/*
 * Exposes the module's provideParams as a provider. get and the static provideParams both call the
 * module on every call. A null result throws a NullPointerException instead of being passed on, so
 * params reaching a caller through here are never null.
 */
package ru.melnenia.features.moneyoperationbycashnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByCashModule_ProvideParamsFactory implements Factory<MoneyOperationByCashParams> {
  private final MoneyOperationByCashModule module;

  public MoneyOperationByCashModule_ProvideParamsFactory(MoneyOperationByCashModule module) {
    this.module = module;
  }

  @Override
  public MoneyOperationByCashParams get() {
    return provideParams(module);
  }

  public static MoneyOperationByCashModule_ProvideParamsFactory create(
      MoneyOperationByCashModule module) {
    return new MoneyOperationByCashModule_ProvideParamsFactory(module);
  }

  public static MoneyOperationByCashParams provideParams(MoneyOperationByCashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
