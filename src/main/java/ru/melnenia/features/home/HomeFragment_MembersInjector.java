/*
 * Sets the view-model factory field on a HomeFragment. injectMembers takes one
 * HomeViewModelFactory from the stored Provider and passes it to the static
 * injectViewModelFactory, which assigns it straight to the fragment's field.
 */
package ru.melnenia.features.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each injection calls get() again. Whether several fragments share one factory therefore
    // depends on the Provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      HomeViewModelFactory viewModelFactory) {
    // A direct assignment needs the fragment's field to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
