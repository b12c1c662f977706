/*
 * Assigns a SalesSearchViewModelFactory to the viewModelFactory field of a SalesSearchFragmentNew
 * after it is constructed. injectMembers draws one from the provider on each call and passes it to
 * the static setter, which callers can also use with a factory they already hold.
 */
package ru.melnenia.features.salesearchnew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesSearchFragmentNew_MembersInjector implements MembersInjector<SalesSearchFragmentNew> {
  private final Provider<SalesSearchViewModelFactory> viewModelFactoryProvider;

  public SalesSearchFragmentNew_MembersInjector(
      Provider<SalesSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesSearchFragmentNew> create(
      Provider<SalesSearchViewModelFactory> viewModelFactoryProvider) {
    return new SalesSearchFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesSearchFragmentNew instance) {
    // A fresh get() per call, so injecting twice may install a different factory unless the
    // provider returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesSearchFragmentNew instance,
      SalesSearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
