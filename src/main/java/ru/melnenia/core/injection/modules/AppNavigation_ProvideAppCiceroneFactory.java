/*
 * Supplies the graph's Cicerone<Router> by calling the AppNavigation module's provideAppCicerone
 * on every get; this class keeps no cached copy, so any reuse of one Cicerone across requests is
 * decided outside it.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AppNavigation_ProvideAppCiceroneFactory implements Factory<Cicerone<Router>> {
  private final AppNavigation module;

  public AppNavigation_ProvideAppCiceroneFactory(AppNavigation module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideAppCicerone(module);
  }

  public static AppNavigation_ProvideAppCiceroneFactory create(AppNavigation module) {
    return new AppNavigation_ProvideAppCiceroneFactory(module);
  }

  /**
   * A null result from the module method raises NullPointerException here, so no consumer is ever
   * injected with a null Cicerone.
   */
  public static Cicerone<Router> provideAppCicerone(AppNavigation instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCicerone());
  }
}
