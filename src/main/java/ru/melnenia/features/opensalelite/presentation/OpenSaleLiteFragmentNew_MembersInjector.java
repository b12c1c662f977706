/*
 * Sets the view-model factory field of an OpenSaleLiteFragmentNew that Dagger did not construct
 * itself. injectMembers takes one OpenSaleLiteViewModelFactoryNew from the provider and passes it
 * to the static setter, which assigns it to the fragment.
 */
package ru.melnenia.features.opensalelite.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSaleLiteFragmentNew_MembersInjector implements MembersInjector<OpenSaleLiteFragmentNew> {
  private final Provider<OpenSaleLiteViewModelFactoryNew> viewModelFactoryProvider;

  public OpenSaleLiteFragmentNew_MembersInjector(
      Provider<OpenSaleLiteViewModelFactoryNew> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenSaleLiteFragmentNew> create(
      Provider<OpenSaleLiteViewModelFactoryNew> viewModelFactoryProvider) {
    return new OpenSaleLiteFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenSaleLiteFragmentNew instance) {
    // Each injection calls get() again; whether fragments share an instance depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OpenSaleLiteFragmentNew instance,
      OpenSaleLiteViewModelFactoryNew viewModelFactory) {
    // Unchecked assignment: a null value would be stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
