/*
 * Injects an ActivateWorkplaceViewModelFactory into an ActivateWorkplaceFragment. The value comes
 * either from a stored provider or, through the static method, from a factory the caller already
 * holds.
 */
package ru.melnenia.features.activateworkplace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateWorkplaceFragment_MembersInjector
    implements MembersInjector<ActivateWorkplaceFragment> {
  private final Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider;

  public ActivateWorkplaceFragment_MembersInjector(
      Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivateWorkplaceFragment> create(
      Provider<ActivateWorkplaceViewModelFactory> viewModelFactoryProvider) {
    return new ActivateWorkplaceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivateWorkplaceFragment instance) {
    // The provider is queried on every injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ActivateWorkplaceFragment instance, ActivateWorkplaceViewModelFactory viewModelFactory) {
    // There is no null check; the component passes in a freshly built factory here.
    instance.viewModelFactory = viewModelFactory;
  }
}
