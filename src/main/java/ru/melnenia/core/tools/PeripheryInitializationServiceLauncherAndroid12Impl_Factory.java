/*
 * Supplies PeripheryInitializationServiceLauncherAndroid12Impl to Dagger. The factory stores a
 * Context provider and an IAppConfigurationProvider provider. Each get() resolves the Context
 * first, then the configuration provider, and passes both to newInstance, which constructs a new
 * launcher, so each get() yields a separate launcher object.
 */
package ru.melnenia.core.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.IAppConfigurationProvider;

public final class PeripheryInitializationServiceLauncherAndroid12Impl_Factory implements Factory<PeripheryInitializationServiceLauncherAndroid12Impl> {
  private final Provider<Context> contextProvider;

  /**
   * The configuration provider is itself obtained through a Provider, so it is resolved anew on
   * each get() rather than once when the factory is created.
   */
  private final Provider<IAppConfigurationProvider> appConfigurationProviderProvider;

  public PeripheryInitializationServiceLauncherAndroid12Impl_Factory(Provider<Context> contextProvider, Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
  }

  @Override
  public PeripheryInitializationServiceLauncherAndroid12Impl get() {
    // No launcher is cached. Two get() calls on the same factory return two launcher objects.
    return newInstance(contextProvider.get(), appConfigurationProviderProvider.get());
  }

  public static PeripheryInitializationServiceLauncherAndroid12Impl_Factory create(Provider<Context> contextProvider, Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    return new PeripheryInitializationServiceLauncherAndroid12Impl_Factory(contextProvider, appConfigurationProviderProvider);
  }

  public static PeripheryInitializationServiceLauncherAndroid12Impl newInstance(Context context, IAppConfigurationProvider appConfigurationProvider) {
    return new PeripheryInitializationServiceLauncherAndroid12Impl(context, appConfigurationProvider);
  }
}
