/*
 * Sets the viewModelFactory field of an EnterRefundAmountFragment. injectMembers draws a factory
 * from the held provider each time it runs, while the static injectViewModelFactory takes an
 * already built factory, which is the path DaggerSplitRefundComponent uses.
 */
package ru.melnenia.splitrefund.enterrefundamount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterRefundAmountFragment_MembersInjector implements MembersInjector<EnterRefundAmountFragment> {
  private final Provider<EnterRefundAmountViewModelFactory> viewModelFactoryProvider;

  public EnterRefundAmountFragment_MembersInjector(
      Provider<EnterRefundAmountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterRefundAmountFragment> create(
      Provider<EnterRefundAmountViewModelFactory> viewModelFactoryProvider) {
    return new EnterRefundAmountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterRefundAmountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterRefundAmountFragment instance,
      EnterRefundAmountViewModelFactory viewModelFactory) {
    // Direct field assignment, so the field must be reachable from this package; injecting twice
    // replaces the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
