/*
 * Delegates to the module's provideParams to get the view model's Params, either through get() or
 * statically as the component does, and throws if the module returns null.
 */
package ru.melnenia.features.moneyoperationbycashlessnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyOperationByCashlessModule_ProvideParamsFactory implements Factory<MoneyOperationByCashlessViewModel.Params> {
  private final MoneyOperationByCashlessModule module;

  public MoneyOperationByCashlessModule_ProvideParamsFactory(
      MoneyOperationByCashlessModule module) {
    this.module = module;
  }

  @Override
  public MoneyOperationByCashlessViewModel.Params get() {
    return provideParams(module);
  }

  public static MoneyOperationByCashlessModule_ProvideParamsFactory create(
      MoneyOperationByCashlessModule module) {
    return new MoneyOperationByCashlessModule_ProvideParamsFactory(module);
  }

  public static MoneyOperationByCashlessViewModel.Params provideParams(
      MoneyOperationByCashlessModule instance) {
    // Each call invokes provideParams anew; no value is cached here.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
