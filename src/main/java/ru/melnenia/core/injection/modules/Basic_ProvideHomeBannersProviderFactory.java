/*
 * Supplies IHomeBannersProvider by delegating each get to the Basic module's
 * provideHomeBannersProvider, keeping no instance between calls.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.IHomeBannersProvider;

public final class Basic_ProvideHomeBannersProviderFactory implements Factory<IHomeBannersProvider> {
  private final Basic module;

  public Basic_ProvideHomeBannersProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public IHomeBannersProvider get() {
    return provideHomeBannersProvider(module);
  }

  public static Basic_ProvideHomeBannersProviderFactory create(Basic module) {
    return new Basic_ProvideHomeBannersProviderFactory(module);
  }

  /**
   * A null banners provider from the module is rejected with NullPointerException instead of being
   * injected.
   */
  public static IHomeBannersProvider provideHomeBannersProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBannersProvider());
  }
}
