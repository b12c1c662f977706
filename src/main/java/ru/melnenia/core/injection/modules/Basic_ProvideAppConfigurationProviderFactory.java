/*
 * Supplies IAppConfigurationProvider by delegating each get to the Basic module's
 * provideAppConfigurationProvider, with no caching in this class.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.IAppConfigurationProvider;

public final class Basic_ProvideAppConfigurationProviderFactory implements Factory<IAppConfigurationProvider> {
  private final Basic module;

  public Basic_ProvideAppConfigurationProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public IAppConfigurationProvider get() {
    return provideAppConfigurationProvider(module);
  }

  public static Basic_ProvideAppConfigurationProviderFactory create(Basic module) {
    return new Basic_ProvideAppConfigurationProviderFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException, so consumers may rely on a non-null
   * configuration provider.
   */
  public static IAppConfigurationProvider provideAppConfigurationProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigurationProvider());
  }
}
