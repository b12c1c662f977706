/*
 * Injects the fragment's view model factory field. injectMembers takes a factory from the provider
 * on each call and hands it to the static injectViewModelFactory, which the component also calls
 * directly with a factory it builds itself.
 */
package ru.melnenia.features.moneyoperationbycashnew;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByCashFragment_MembersInjector implements MembersInjector<MoneyOperationByCashFragment> {
  private final Provider<MoneyOperationByCashViewModelFactory> viewModelFactoryProvider;

  public MoneyOperationByCashFragment_MembersInjector(
      Provider<MoneyOperationByCashViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoneyOperationByCashFragment> create(
      Provider<MoneyOperationByCashViewModelFactory> viewModelFactoryProvider) {
    return new MoneyOperationByCashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByCashFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationByCashFragment instance,
      MoneyOperationByCashViewModelFactory viewModelFactory) {
    // This is a plain field write, so the fragment field must be visible within this package. A
    // null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
