/*
 * Dagger members injector that writes a CatalogSelectGoodViewModelFactory into the fragment's
 * viewModelFactory field. injectMembers asks the provider for a value on each call. The static
 * injectViewModelFactory takes the value directly, and DaggerCatalogSelectGoodComponent calls it
 * that way. The field must be visible from this package for the direct assignment to compile.
 */
package ru.melnenia.features.catalogselectgood;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogSelectGoodFragment_MembersInjector implements MembersInjector<CatalogSelectGoodFragment> {
  private final Provider<CatalogSelectGoodViewModelFactory> viewModelFactoryProvider;

  public CatalogSelectGoodFragment_MembersInjector(
      Provider<CatalogSelectGoodViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogSelectGoodFragment> create(
      Provider<CatalogSelectGoodViewModelFactory> viewModelFactoryProvider) {
    return new CatalogSelectGoodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogSelectGoodFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CatalogSelectGoodFragment instance,
      CatalogSelectGoodViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
