/*
 * Fills the viewModelFactory field of PaymentsFragment. injectMembers draws the value from a
 * Provider, and the static injectViewModelFactory takes it directly, as DaggerPaymentsComponent
 * does.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public PaymentsFragment_MembersInjector(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // Provider.get() runs once per injection, so whether successive fragments get the same factory
    // depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentsFragment instance,
      PaymentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
