/*
 * Sets DeferredModeFragment's viewModelFactory field for Dagger. injectMembers takes a factory
 * from the provider it was created with, while the static injectViewModelFactory writes a given
 * factory directly. DaggerDeferredModeComponent calls the static form.
 */
package ru.melnenia.features.terminaldeferredmode;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeferredModeFragment_MembersInjector implements MembersInjector<DeferredModeFragment> {
  private final Provider<DeferredModeViewModelFactory> viewModelFactoryProvider;

  public DeferredModeFragment_MembersInjector(
      Provider<DeferredModeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeferredModeFragment> create(
      Provider<DeferredModeViewModelFactory> viewModelFactoryProvider) {
    return new DeferredModeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeferredModeFragment instance) {
    // Each call asks the provider again, so whether fragments share one factory depends on that
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeferredModeFragment instance,
      DeferredModeViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must be visible within this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
