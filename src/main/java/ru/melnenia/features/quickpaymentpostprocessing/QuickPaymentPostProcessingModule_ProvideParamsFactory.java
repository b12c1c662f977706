/*
 * Supplies the view model's Params by delegating to the module's provideParams, either through a
 * stored module in get or through the static method.
 */
package ru.melnenia.features.quickpaymentpostprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickPaymentPostProcessingModule_ProvideParamsFactory implements Factory<QuickPaymentPostProcessingViewModel.Params> {
  private final QuickPaymentPostProcessingModule module;

  public QuickPaymentPostProcessingModule_ProvideParamsFactory(
      QuickPaymentPostProcessingModule module) {
    this.module = module;
  }

  @Override
  public QuickPaymentPostProcessingViewModel.Params get() {
    return provideParams(module);
  }

  public static QuickPaymentPostProcessingModule_ProvideParamsFactory create(
      QuickPaymentPostProcessingModule module) {
    return new QuickPaymentPostProcessingModule_ProvideParamsFactory(module);
  }

  public static QuickPaymentPostProcessingViewModel.Params provideParams(
      QuickPaymentPostProcessingModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a Params value always comes
    // back non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
