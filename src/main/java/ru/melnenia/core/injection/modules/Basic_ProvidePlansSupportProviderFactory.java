/*
 * Exposes the Basic module's providePlansSupportProvider result as the
 * IPlansSupportContactsProvider binding; it takes no dependencies and rejects a null return.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.IPlansSupportContactsProvider;

public final class Basic_ProvidePlansSupportProviderFactory implements Factory<IPlansSupportContactsProvider> {
  private final Basic module;

  public Basic_ProvidePlansSupportProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public IPlansSupportContactsProvider get() {
    return providePlansSupportProvider(module);
  }

  public static Basic_ProvidePlansSupportProviderFactory create(Basic module) {
    return new Basic_ProvidePlansSupportProviderFactory(module);
  }

  /**
   * Nothing is cached here, so each call runs the module method again and gets back whatever that
   * method returns.
   */
  public static IPlansSupportContactsProvider providePlansSupportProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlansSupportProvider());
  }
}
