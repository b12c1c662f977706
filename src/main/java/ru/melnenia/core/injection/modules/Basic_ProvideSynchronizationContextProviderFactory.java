/*
 * Supplies the ISynchronizationContextProvider binding from the Basic module's no-argument
 * provider method, with no injected dependencies and a null check on the result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider;

public final class Basic_ProvideSynchronizationContextProviderFactory implements Factory<ISynchronizationContextProvider> {
  private final Basic module;

  public Basic_ProvideSynchronizationContextProviderFactory(Basic module) {
    this.module = module;
  }

  /**
   * Delegates straight to the static method, so get() and provideSynchronizationContextProvider
   * behave identically.
   */
  @Override
  public ISynchronizationContextProvider get() {
    return provideSynchronizationContextProvider(module);
  }

  public static Basic_ProvideSynchronizationContextProviderFactory create(Basic module) {
    return new Basic_ProvideSynchronizationContextProviderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ISynchronizationContextProvider provideSynchronizationContextProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSynchronizationContextProvider());
  }
}
