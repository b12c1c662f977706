/*
 * Sets the viewModelFactory field of a SplitRefundFragment. injectMembers asks the held provider
 * for a factory on each call, while the static injectViewModelFactory takes an already built
 * factory, which is how DaggerSplitRefundComponent uses it.
 */
package ru.melnenia.splitrefund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitRefundFragment_MembersInjector implements MembersInjector<SplitRefundFragment> {
  private final Provider<SplitRefundViewModelFactory> viewModelFactoryProvider;

  public SplitRefundFragment_MembersInjector(
      Provider<SplitRefundViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplitRefundFragment> create(
      Provider<SplitRefundViewModelFactory> viewModelFactoryProvider) {
    return new SplitRefundFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplitRefundFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplitRefundFragment instance,
      SplitRefundViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must be reachable from this package; any earlier value is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
