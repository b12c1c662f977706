/*
 * Sets the view-model factory field on an ActivateWorkplaceFragmentNew instance, taking the value
 * from the provider supplied at creation.
 */
package ru.melnenia.features.activateworkplace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateWorkplaceFragmentNew_MembersInjector
    implements MembersInjector<ActivateWorkplaceFragmentNew> {
  private final Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider;

  public ActivateWorkplaceFragmentNew_MembersInjector(
      Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivateWorkplaceFragmentNew> create(
      Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider) {
    return new ActivateWorkplaceFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivateWorkplaceFragmentNew instance) {
    // The provider is asked again on every call, so whether instances share one factory depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ActivateWorkplaceFragmentNew instance, ActivateWorkplaceViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be reachable from this package; a null factory
    // is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
