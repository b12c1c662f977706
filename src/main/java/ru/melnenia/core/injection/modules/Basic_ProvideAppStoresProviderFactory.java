/*
 * Supplies ILocalAppStoresProvider by calling the Basic module's provideAppStoresProvider on every
 * get and returning its result unchanged.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.ILocalAppStoresProvider;

public final class Basic_ProvideAppStoresProviderFactory implements Factory<ILocalAppStoresProvider> {
  private final Basic module;

  public Basic_ProvideAppStoresProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public ILocalAppStoresProvider get() {
    return provideAppStoresProvider(module);
  }

  public static Basic_ProvideAppStoresProviderFactory create(Basic module) {
    return new Basic_ProvideAppStoresProviderFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so the stores provider is never
   * injected as null.
   */
  public static ILocalAppStoresProvider provideAppStoresProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStoresProvider());
  }
}
