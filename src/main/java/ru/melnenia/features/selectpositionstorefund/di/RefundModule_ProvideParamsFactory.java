/*
 * Supplies SelectPositionsToRefundFeature.Params from a RefundModule: get delegates to the static
 * provideParams, which asks the module and throws NullPointerException if it returns null, so
 * callers never receive a null Params.
 */
package ru.melnenia.features.selectpositionstorefund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature;

public final class RefundModule_ProvideParamsFactory implements Factory<SelectPositionsToRefundFeature.Params> {
  private final RefundModule module;

  public RefundModule_ProvideParamsFactory(RefundModule module) {
    this.module = module;
  }

  @Override
  public SelectPositionsToRefundFeature.Params get() {
    return provideParams(module);
  }

  /**
   * Only wraps the module without calling it; the module's provideParams runs again on every get.
   */
  public static RefundModule_ProvideParamsFactory create(RefundModule module) {
    return new RefundModule_ProvideParamsFactory(module);
  }

  public static SelectPositionsToRefundFeature.Params provideParams(RefundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
