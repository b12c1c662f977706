/*
 * Sets the viewModelFactory field of a ChoosePaymentTypeFragment. An instance asks its Provider
 * for a factory on each injectMembers call. The static injectViewModelFactory assigns a factory
 * the caller already has, which is how the component implementation uses it.
 */
package ru.melnenia.features.choosepaymenttypenew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentTypeFragment_MembersInjector implements MembersInjector<ChoosePaymentTypeFragment> {
  private final Provider<ChoosePaymentTypeViewModelFactory> viewModelFactoryProvider;

  public ChoosePaymentTypeFragment_MembersInjector(
      Provider<ChoosePaymentTypeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChoosePaymentTypeFragment> create(
      Provider<ChoosePaymentTypeViewModelFactory> viewModelFactoryProvider) {
    return new ChoosePaymentTypeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentTypeFragment instance) {
    // A new get() runs each time, so repeated injection may replace the field with a different
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChoosePaymentTypeFragment instance,
      ChoosePaymentTypeViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; any earlier factory is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
