/*
 * Sets the fragment's viewModelFactory field in one of two ways: from a stored Provider via
 * injectMembers, or directly through the static injectViewModelFactory, which the component uses.
 */
package ru.melnenia.features.quickpaymentpostprocessing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickPaymentPostProcessingFragment_MembersInjector implements MembersInjector<QuickPaymentPostProcessingFragment> {
  private final Provider<QuickPaymentPostProcessingViewModelFactory> viewModelFactoryProvider;

  public QuickPaymentPostProcessingFragment_MembersInjector(
      Provider<QuickPaymentPostProcessingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickPaymentPostProcessingFragment> create(
      Provider<QuickPaymentPostProcessingViewModelFactory> viewModelFactoryProvider) {
    return new QuickPaymentPostProcessingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickPaymentPostProcessingFragment instance) {
    // The provider is asked on each call, so every injected fragment gets whatever instance it
    // yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuickPaymentPostProcessingFragment instance,
      QuickPaymentPostProcessingViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must stay visible to this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
