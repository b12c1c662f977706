/*
 * Puts a CatalogSearchViewModelFactory into a CatalogSearchFragment's viewModelFactory field:
 * create wraps a provider, and each injectMembers call asks that provider for a value and hands it
 * to the static injectViewModelFactory, which does the assignment.
 */
package ru.melnenia.features.catalogsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogSearchFragment_MembersInjector implements MembersInjector<CatalogSearchFragment> {
  private final Provider<CatalogSearchViewModelFactory> viewModelFactoryProvider;

  public CatalogSearchFragment_MembersInjector(
      Provider<CatalogSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogSearchFragment> create(
      Provider<CatalogSearchViewModelFactory> viewModelFactoryProvider) {
    return new CatalogSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CatalogSearchFragment instance,
      CatalogSearchViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private in
    // CatalogSearchFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
