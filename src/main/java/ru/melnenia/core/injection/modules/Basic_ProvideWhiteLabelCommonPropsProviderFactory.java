/*
 * Supplies a CommonPropsProvider by calling the Basic module's no-argument
 * provideWhiteLabelCommonPropsProvider on every get, with no dependencies and no caching.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.telemetry.CommonPropsProvider;

public final class Basic_ProvideWhiteLabelCommonPropsProviderFactory implements Factory<CommonPropsProvider> {
  private final Basic module;

  public Basic_ProvideWhiteLabelCommonPropsProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public CommonPropsProvider get() {
    return provideWhiteLabelCommonPropsProvider(module);
  }

  public static Basic_ProvideWhiteLabelCommonPropsProviderFactory create(Basic module) {
    return new Basic_ProvideWhiteLabelCommonPropsProviderFactory(module);
  }

  public static CommonPropsProvider provideWhiteLabelCommonPropsProvider(Basic instance) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWhiteLabelCommonPropsProvider());
  }
}
