/*
 * Builds a HomeViewModelFactory by handing it the Provider of HomeViewModelImpl rather than a
 * resolved view model. The factory can then create view models later, on demand.
 */
package ru.melnenia.features.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<HomeViewModelImpl> viewModelProvider;

  public HomeViewModelFactory_Factory(Provider<HomeViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // viewModelProvider.get() is not called here, so building the factory never creates a view
    // model. The Provider object is forwarded as is.
    return newInstance(viewModelProvider);
  }

  public static HomeViewModelFactory_Factory create(
      Provider<HomeViewModelImpl> viewModelProvider) {
    return new HomeViewModelFactory_Factory(viewModelProvider);
  }

  public static HomeViewModelFactory newInstance(Provider<HomeViewModelImpl> viewModelProvider) {
    return new HomeViewModelFactory(viewModelProvider);
  }
}
