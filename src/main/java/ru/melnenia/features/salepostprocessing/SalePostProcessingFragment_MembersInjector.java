/*
 * Sets the view-model factory on a SalePostProcessingFragment. It does this either from a Provider
 * through injectMembers, or directly through the static helper that the component calls.
 */
package ru.melnenia.features.salepostprocessing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePostProcessingFragment_MembersInjector implements MembersInjector<SalePostProcessingFragment> {
  private final Provider<SalePostProcessingViewModelFactory> viewModelFactoryProvider;

  public SalePostProcessingFragment_MembersInjector(
      Provider<SalePostProcessingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePostProcessingFragment> create(
      Provider<SalePostProcessingViewModelFactory> viewModelFactoryProvider) {
    return new SalePostProcessingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePostProcessingFragment instance) {
    // Calls the provider once per injection; whether two fragments share a factory depends on that
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalePostProcessingFragment instance,
      SalePostProcessingViewModelFactory viewModelFactory) {
    // Plain field assignment, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
