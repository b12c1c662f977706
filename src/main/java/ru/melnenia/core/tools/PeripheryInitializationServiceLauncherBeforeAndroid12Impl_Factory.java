/*
 * Supplies PeripheryInitializationServiceLauncherBeforeAndroid12Impl to Dagger. Like its Android
 * 12 counterpart, it keeps a Context provider and an IAppConfigurationProvider provider. Each
 * get() resolves both in that order and builds a new launcher through newInstance. The two
 * launcher factories take identical dependencies.
 */
package ru.melnenia.core.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.IAppConfigurationProvider;

public final class PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory implements Factory<PeripheryInitializationServiceLauncherBeforeAndroid12Impl> {
  private final Provider<Context> contextProvider;

  /**
   * This provider is stored here and read only inside get(), once per created launcher.
   */
  private final Provider<IAppConfigurationProvider> appConfigurationProviderProvider;

  public PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory(Provider<Context> contextProvider, Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
  }

  @Override
  public PeripheryInitializationServiceLauncherBeforeAndroid12Impl get() {
    // Each call resolves both providers afresh and constructs a new launcher. The factory never
    // hands out a stored instance.
    return newInstance(contextProvider.get(), appConfigurationProviderProvider.get());
  }

  public static PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory create(Provider<Context> contextProvider, Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    return new PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory(contextProvider, appConfigurationProviderProvider);
  }

  public static PeripheryInitializationServiceLauncherBeforeAndroid12Impl newInstance(Context context, IAppConfigurationProvider appConfigurationProvider) {
    return new PeripheryInitializationServiceLauncherBeforeAndroid12Impl(context, appConfigurationProvider);
  }
}
