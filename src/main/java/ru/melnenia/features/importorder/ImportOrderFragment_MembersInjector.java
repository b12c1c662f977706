/*
 * Assigns an ImportOrderViewModelFactory to an ImportOrderFragment's viewModelFactory field.
 * injectMembers takes the factory from the stored Provider and delegates to the static
 * injectViewModelFactory, which can also be called directly with an existing factory.
 */
package ru.melnenia.features.importorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportOrderFragment_MembersInjector implements MembersInjector<ImportOrderFragment> {
  private final Provider<ImportOrderViewModelFactory> viewModelFactoryProvider;

  public ImportOrderFragment_MembersInjector(
      Provider<ImportOrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImportOrderFragment> create(
      Provider<ImportOrderViewModelFactory> viewModelFactoryProvider) {
    return new ImportOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImportOrderFragment instance) {
    // Calls get() anew on each injection, so whether fragments share one factory depends on the
    // Provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImportOrderFragment instance,
      ImportOrderViewModelFactory viewModelFactory) {
    // A direct assignment needs the fragment's field to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
