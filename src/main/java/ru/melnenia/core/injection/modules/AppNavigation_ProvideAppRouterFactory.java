/*
 * Builds the Router by taking a Cicerone<Router> from ciceroneProvider and passing it to the
 * AppNavigation module's provideAppRouter. A router and a NavigatorHolder work together only when
 * both are taken from the same Cicerone, which this class cannot enforce itself.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AppNavigation_ProvideAppRouterFactory implements Factory<Router> {
  private final AppNavigation module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AppNavigation_ProvideAppRouterFactory(AppNavigation module, Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    // Evaluates ciceroneProvider.get() before the module method runs; any failure there propagates
    // and no Router is produced.
    return provideAppRouter(module, ciceroneProvider.get());
  }

  public static AppNavigation_ProvideAppRouterFactory create(AppNavigation module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new AppNavigation_ProvideAppRouterFactory(module, ciceroneProvider);
  }

  public static Router provideAppRouter(AppNavigation instance, Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRouter(cicerone));
  }
}
