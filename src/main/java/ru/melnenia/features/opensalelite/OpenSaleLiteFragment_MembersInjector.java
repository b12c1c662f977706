/*
 * Sets OpenSaleLiteFragment's viewModelFactory field from a Provider. injectMembers takes a
 * factory from get() and passes it to the static injectViewModelFactory, which writes the field
 * directly. The field must therefore be visible from this package.
 */
package ru.melnenia.features.opensalelite;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OpenSaleLiteFragment_MembersInjector implements MembersInjector<OpenSaleLiteFragment> {
  private final Provider<OpenSaleLiteViewModelFactory> viewModelFactoryProvider;

  public OpenSaleLiteFragment_MembersInjector(
      Provider<OpenSaleLiteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenSaleLiteFragment> create(
      Provider<OpenSaleLiteViewModelFactory> viewModelFactoryProvider) {
    return new OpenSaleLiteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenSaleLiteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OpenSaleLiteFragment instance,
      OpenSaleLiteViewModelFactory viewModelFactory) {
    // Replaces any factory the fragment already holds; a null argument is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
