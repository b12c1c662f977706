/*
 * Fills the viewModelFactory field of a CatalogFragment. injectMembers asks the provider for a
 * factory on each call and passes it to the static injectViewModelFactory, which the component
 * also calls directly.
 */
package ru.melnenia.features.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<CatalogViewModelFactory> viewModelFactoryProvider;

  public CatalogFragment_MembersInjector(
      Provider<CatalogViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<CatalogViewModelFactory> viewModelFactoryProvider) {
    return new CatalogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly from another class, so it cannot be private in CatalogFragment.
   */
  public static void injectViewModelFactory(CatalogFragment instance,
      CatalogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
