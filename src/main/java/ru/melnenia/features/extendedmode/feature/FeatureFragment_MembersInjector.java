/*
 * Writes a FeatureViewModelFactory into a FeatureFragment's viewModelFactory field. It does so
 * either through a Provider in injectMembers or directly through the static
 * injectViewModelFactory, which the feature component calls.
 */
package ru.melnenia.features.extendedmode.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFragment_MembersInjector implements MembersInjector<FeatureFragment> {
  private final Provider<FeatureViewModelFactory> viewModelFactoryProvider;

  public FeatureFragment_MembersInjector(Provider<FeatureViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeatureFragment> create(
      Provider<FeatureViewModelFactory> viewModelFactoryProvider) {
    return new FeatureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeatureFragment instance) {
    // The provider is asked again on each call, so whether fragments share an instance depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeatureFragment instance,
      FeatureViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
