/*
 * Binds the ISharedFiscalizationServiceManager interface to whatever the Basic module returns when
 * it is given a SharedFiscalizationServiceManagerImpl. Consumers depend on the interface, while
 * the concrete implementation comes from its own provider. Each get() resolves the implementation,
 * passes it to the module and rejects null.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.services.sharedfiscalization.ISharedFiscalizationServiceManager;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationServiceManagerImpl;

public final class Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory implements Factory<ISharedFiscalizationServiceManager> {
  private final Basic module;

  /**
   * Provider of the concrete implementation; how often it builds a new instance depends on its own
   * scoping, not on this factory.
   */
  private final Provider<SharedFiscalizationServiceManagerImpl> managerProvider;

  public Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory(Basic module, Provider<SharedFiscalizationServiceManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ISharedFiscalizationServiceManager get() {
    return provideSharedFiscalizationServiceManager$core_release(module, managerProvider.get());
  }

  public static Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory create(Basic module, Provider<SharedFiscalizationServiceManagerImpl> managerProvider) {
    return new Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory(module, managerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null for the given
   * manager.
   */
  public static ISharedFiscalizationServiceManager provideSharedFiscalizationServiceManager$core_release(Basic instance, SharedFiscalizationServiceManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedFiscalizationServiceManager$core_release(manager));
  }
}
