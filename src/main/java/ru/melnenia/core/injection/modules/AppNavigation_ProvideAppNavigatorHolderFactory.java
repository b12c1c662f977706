/*
 * Builds the NavigatorHolder in two steps: get first takes a Cicerone<Router> from
 * ciceroneProvider, then passes it to the AppNavigation module's provideAppNavigatorHolder. The
 * holder is derived from that Cicerone, so it is tied to a router only when both come from the
 * same Cicerone object.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class AppNavigation_ProvideAppNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final AppNavigation module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AppNavigation_ProvideAppNavigatorHolderFactory(AppNavigation module, Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is fetched on every call, not stored, so whether successive holders share one
    // Cicerone depends entirely on how ciceroneProvider is scoped.
    return provideAppNavigatorHolder(module, ciceroneProvider.get());
  }

  public static AppNavigation_ProvideAppNavigatorHolderFactory create(AppNavigation module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new AppNavigation_ProvideAppNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideAppNavigatorHolder(AppNavigation instance, Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigatorHolder(cicerone));
  }
}
