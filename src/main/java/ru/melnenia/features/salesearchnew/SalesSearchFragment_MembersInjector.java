/*
 * Injects the viewModelFactory field of SalesSearchFragment, which takes the same
 * SalesSearchViewModelFactory type as the newer fragment. injectMembers gets the value from the
 * stored Provider at call time and delegates to the static setter.
 */
package ru.melnenia.features.salesearchnew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesSearchFragment_MembersInjector implements MembersInjector<SalesSearchFragment> {
  private final Provider<SalesSearchViewModelFactory> viewModelFactoryProvider;

  public SalesSearchFragment_MembersInjector(
      Provider<SalesSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesSearchFragment> create(
      Provider<SalesSearchViewModelFactory> viewModelFactoryProvider) {
    return new SalesSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesSearchFragment instance,
      SalesSearchViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so a null from the provider is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
