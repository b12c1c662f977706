/*
 * Sets the fragment's viewModelFactory field in one of two ways. injectMembers pulls a new factory
 * from a Provider, while the static injectViewModelFactory takes an instance the caller already
 * built, as the component does.
 */
package ru.melnenia.features.moneyoperationbycashlessnew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyOperationByCashlessFragment_MembersInjector implements MembersInjector<MoneyOperationByCashlessFragment> {
  private final Provider<MoneyOperationByCashlessViewModelFactory> viewModelFactoryProvider;

  public MoneyOperationByCashlessFragment_MembersInjector(
      Provider<MoneyOperationByCashlessViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoneyOperationByCashlessFragment> create(
      Provider<MoneyOperationByCashlessViewModelFactory> viewModelFactoryProvider) {
    return new MoneyOperationByCashlessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByCashlessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationByCashlessFragment instance,
      MoneyOperationByCashlessViewModelFactory viewModelFactory) {
    // Writes the field directly, which Java allows only if it is not private. The field stays
    // unset until this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
