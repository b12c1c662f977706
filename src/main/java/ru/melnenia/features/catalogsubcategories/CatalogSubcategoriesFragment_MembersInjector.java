/*
 * Sets the viewModelFactory field of a CatalogSubcategoriesFragment in one of two ways. An
 * instance keeps a Provider and asks it for a factory on every injectMembers call. The static
 * injectViewModelFactory takes a factory that the caller has already built, and the component
 * implementation calls it that way.
 */
package ru.melnenia.features.catalogsubcategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogSubcategoriesFragment_MembersInjector implements MembersInjector<CatalogSubcategoriesFragment> {
  private final Provider<CatalogSubcategoriesViewModelFactory> viewModelFactoryProvider;

  public CatalogSubcategoriesFragment_MembersInjector(
      Provider<CatalogSubcategoriesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogSubcategoriesFragment> create(
      Provider<CatalogSubcategoriesViewModelFactory> viewModelFactoryProvider) {
    return new CatalogSubcategoriesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogSubcategoriesFragment instance) {
    // get() runs on each call, so injecting the same fragment twice may assign two different
    // factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CatalogSubcategoriesFragment instance,
      CatalogSubcategoriesViewModelFactory viewModelFactory) {
    // Plain field assignment: it does no null check and overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
