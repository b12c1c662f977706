/*
 * Exposes the module's provideParams result as a Dagger Factory. The static provideParams method
 * is what the component calls directly.
 */
package ru.melnenia.features.quickpaymentspreprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickPaymentsPreprocessingModule_ProvideParamsFactory implements Factory<QuickPaymentsPreprocessingFeature.Params> {
  private final QuickPaymentsPreprocessingModule module;

  public QuickPaymentsPreprocessingModule_ProvideParamsFactory(
      QuickPaymentsPreprocessingModule module) {
    this.module = module;
  }

  @Override
  public QuickPaymentsPreprocessingFeature.Params get() {
    return provideParams(module);
  }

  public static QuickPaymentsPreprocessingModule_ProvideParamsFactory create(
      QuickPaymentsPreprocessingModule module) {
    return new QuickPaymentsPreprocessingModule_ProvideParamsFactory(module);
  }

  public static QuickPaymentsPreprocessingFeature.Params provideParams(
      QuickPaymentsPreprocessingModule instance) {
    // A null returned by the module's provideParams raises an error here instead of being passed
    // on to the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
