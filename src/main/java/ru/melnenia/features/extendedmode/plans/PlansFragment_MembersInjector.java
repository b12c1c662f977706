/*
 * Sets a PlansFragment's viewModelFactory field. It does so either by asking a Provider in
 * injectMembers or by taking a ready value in the static injectViewModelFactory, which the plans
 * component calls.
 */
package ru.melnenia.features.extendedmode.plans;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlansFragment_MembersInjector implements MembersInjector<PlansFragment> {
  private final Provider<PlansViewModelFactory> viewModelFactoryProvider;

  public PlansFragment_MembersInjector(Provider<PlansViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlansFragment> create(
      Provider<PlansViewModelFactory> viewModelFactoryProvider) {
    return new PlansFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlansFragment instance) {
    // The provider is consulted on every call, so repeated injection may replace the fragment's
    // factory with a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlansFragment instance,
      PlansViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
