/*
 * Supplies a PeripheryInitializationServiceLauncher by asking the Basic module to build it from
 * two implementation providers. Unlike the other factories here, the stored fields are providers
 * of providers. get() unwraps only the outer layer, so the module receives one Provider for the
 * before-Android-12 implementation and one for the Android-12 implementation, not built objects. A
 * null result from the module is rejected.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl;

public final class Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory implements Factory<PeripheryInitializationServiceLauncher> {
  private final Basic module;

  /**
   * The outer provider yields a Provider of the before-Android-12 implementation. The inner one is
   * never invoked in this class, so this factory creates no instance of that implementation.
   */
  private final Provider<Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl>> beforeAndroid12ImplProviderProvider;

  private final Provider<Provider<PeripheryInitializationServiceLauncherAndroid12Impl>> android12ImplProviderProvider;

  public Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory(Basic module, Provider<Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl>> beforeAndroid12ImplProviderProvider, Provider<Provider<PeripheryInitializationServiceLauncherAndroid12Impl>> android12ImplProviderProvider) {
    this.module = module;
    this.beforeAndroid12ImplProviderProvider = beforeAndroid12ImplProviderProvider;
    this.android12ImplProviderProvider = android12ImplProviderProvider;
  }

  /**
   * Calls get() on each outer provider only and leaves both inner providers unresolved. The module
   * method can therefore instantiate one implementation, both or neither.
   */
  @Override
  public PeripheryInitializationServiceLauncher get() {
    return providePeripheryInitializationServiceLauncher$core_release(module, beforeAndroid12ImplProviderProvider.get(), android12ImplProviderProvider.get());
  }

  public static Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory create(Basic module, Provider<Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl>> beforeAndroid12ImplProviderProvider, Provider<Provider<PeripheryInitializationServiceLauncherAndroid12Impl>> android12ImplProviderProvider) {
    return new Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory(module, beforeAndroid12ImplProviderProvider, android12ImplProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so the
   * failure shows up at this point rather than later at a use site.
   */
  public static PeripheryInitializationServiceLauncher providePeripheryInitializationServiceLauncher$core_release(Basic instance, Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl> beforeAndroid12ImplProvider, Provider<PeripheryInitializationServiceLauncherAndroid12Impl> android12ImplProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePeripheryInitializationServiceLauncher$core_release(beforeAndroid12ImplProvider, android12ImplProvider));
  }
}
