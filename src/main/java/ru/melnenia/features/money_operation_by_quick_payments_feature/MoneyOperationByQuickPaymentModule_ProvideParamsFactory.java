/*
 * Supplies MoneyOperationByQuickPaymentsParams from a module instance in one of two ways. It can
 * be used as a Factory whose get() delegates to the static provideParams, or provideParams can be
 * called directly, as the component does.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByQuickPaymentModule_ProvideParamsFactory implements Factory<MoneyOperationByQuickPaymentsParams> {
  private final MoneyOperationByQuickPaymentModule module;

  public MoneyOperationByQuickPaymentModule_ProvideParamsFactory(
      MoneyOperationByQuickPaymentModule module) {
    this.module = module;
  }

  @Override
  public MoneyOperationByQuickPaymentsParams get() {
    return provideParams(module);
  }

  public static MoneyOperationByQuickPaymentModule_ProvideParamsFactory create(
      MoneyOperationByQuickPaymentModule module) {
    return new MoneyOperationByQuickPaymentModule_ProvideParamsFactory(module);
  }

  public static MoneyOperationByQuickPaymentsParams provideParams(
      MoneyOperationByQuickPaymentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
