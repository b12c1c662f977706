/*
 * Fills the viewModelFactory field of a CashOutFragment. injectMembers asks the provider for a
 * value on each call. The static injectViewModelFactory lets a component assign a value it built
 * itself, as DaggerCashOutComponent does.
 */
package ru.melnenia.features.cashout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<CashOutViewModelFactory> viewModelFactoryProvider;

  public CashOutFragment_MembersInjector(Provider<CashOutViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutFragment> create(
      Provider<CashOutViewModelFactory> viewModelFactoryProvider) {
    return new CashOutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CashOutFragment instance,
      CashOutViewModelFactory viewModelFactory) {
    // Plain field assignment, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
