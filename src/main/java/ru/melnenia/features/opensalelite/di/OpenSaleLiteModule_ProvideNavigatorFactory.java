/*
 * Adapts the module's provideNavigator method to Dagger's Factory interface. Both get and the
 * static provideNavigator call into the module, so each request yields whatever the module returns
 * at that time, with no caching.
 */
package ru.melnenia.features.opensalelite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenSaleLiteModule_ProvideNavigatorFactory implements Factory<OpenSaleLiteNavigator> {
  private final OpenSaleLiteModule module;

  public OpenSaleLiteModule_ProvideNavigatorFactory(OpenSaleLiteModule module) {
    this.module = module;
  }

  @Override
  public OpenSaleLiteNavigator get() {
    return provideNavigator(module);
  }

  public static OpenSaleLiteModule_ProvideNavigatorFactory create(OpenSaleLiteModule module) {
    return new OpenSaleLiteModule_ProvideNavigatorFactory(module);
  }

  public static OpenSaleLiteNavigator provideNavigator(OpenSaleLiteModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
