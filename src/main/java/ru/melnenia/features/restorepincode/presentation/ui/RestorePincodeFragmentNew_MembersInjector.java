/*
 * Assigns the view-model factory into a RestorePincodeFragmentNew through Dagger's MembersInjector
 * contract. The injector keeps the provider it was built with. Each injectMembers call asks that
 * provider for a factory and passes it to the static injectViewModelFactory, which a component can
 * also call directly with a factory it built itself.
 */
package ru.melnenia.features.restorepincode.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.restorepincode.RestorePincodeViewModelFactoryNew;

public final class RestorePincodeFragmentNew_MembersInjector implements MembersInjector<RestorePincodeFragmentNew> {
  private final Provider<RestorePincodeViewModelFactoryNew> viewModelFactoryProvider;

  public RestorePincodeFragmentNew_MembersInjector(
      Provider<RestorePincodeViewModelFactoryNew> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestorePincodeFragmentNew> create(
      Provider<RestorePincodeViewModelFactoryNew> viewModelFactoryProvider) {
    return new RestorePincodeFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestorePincodeFragmentNew instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RestorePincodeFragmentNew instance,
      RestorePincodeViewModelFactoryNew viewModelFactory) {
    // Plain field write with no null check, so the fragment field must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
