/*
 * Supplies SaleFreePositionFeature.Params by calling the module's provideParams, either on each
 * get() or through the static method the component calls directly.
 */
package ru.melnenia.features.salefreeposition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleFreePositionModule_ProvideParamsFactory implements Factory<SaleFreePositionFeature.Params> {
  private final SaleFreePositionModule module;

  public SaleFreePositionModule_ProvideParamsFactory(SaleFreePositionModule module) {
    this.module = module;
  }

  @Override
  public SaleFreePositionFeature.Params get() {
    return provideParams(module);
  }

  public static SaleFreePositionModule_ProvideParamsFactory create(SaleFreePositionModule module) {
    return new SaleFreePositionModule_ProvideParamsFactory(module);
  }

  public static SaleFreePositionFeature.Params provideParams(SaleFreePositionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
