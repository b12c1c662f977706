/*
 * Sets the viewModelFactory field of a BankShiftClosingFragment. injectMembers takes a value from
 * the provider on each call and hands it to the static injectViewModelFactory, which the component
 * also calls directly.
 */
package ru.melnenia.features.bankshiftclosing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankShiftClosingFragment_MembersInjector implements MembersInjector<BankShiftClosingFragment> {
  private final Provider<BankShiftClosingViewModelFactory> viewModelFactoryProvider;

  public BankShiftClosingFragment_MembersInjector(
      Provider<BankShiftClosingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankShiftClosingFragment> create(
      Provider<BankShiftClosingViewModelFactory> viewModelFactoryProvider) {
    return new BankShiftClosingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankShiftClosingFragment instance) {
    // Calls the provider on every injection, so each fragment gets whatever it returns at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BankShiftClosingFragment instance,
      BankShiftClosingViewModelFactory viewModelFactory) {
    // A plain field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
