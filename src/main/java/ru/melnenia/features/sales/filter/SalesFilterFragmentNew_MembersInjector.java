/*
 * Fills the viewModelFactory field of a SalesFilterFragmentNew that already exists. injectMembers
 * asks the stored Provider for a factory on each call and hands it to the static setter, which
 * callers can also use directly with a factory they already hold.
 */
package ru.melnenia.features.sales.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesFilterFragmentNew_MembersInjector
    implements MembersInjector<SalesFilterFragmentNew> {
  private final Provider<SalesFilterViewModelFactoryNew> viewModelFactoryProvider;

  public SalesFilterFragmentNew_MembersInjector(
      Provider<SalesFilterViewModelFactoryNew> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesFilterFragmentNew> create(
      Provider<SalesFilterViewModelFactoryNew> viewModelFactoryProvider) {
    return new SalesFilterFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesFilterFragmentNew instance) {
    // get() runs on every injection, so whether two fragments share one factory depends only on
    // what the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesFilterFragmentNew instance,
      SalesFilterViewModelFactoryNew viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
