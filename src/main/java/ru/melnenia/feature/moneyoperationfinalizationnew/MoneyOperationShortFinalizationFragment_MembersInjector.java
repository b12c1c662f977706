/*
 * Sets the viewModelFactory field of a MoneyOperationShortFinalizationFragment. injectMembers()
 * takes one value from the stored provider and hands it to the static injectViewModelFactory(),
 * which assigns it straight to the field.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyOperationShortFinalizationFragment_MembersInjector implements MembersInjector<MoneyOperationShortFinalizationFragment> {
  private final Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider;

  public MoneyOperationShortFinalizationFragment_MembersInjector(
      Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoneyOperationShortFinalizationFragment> create(
      Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider) {
    return new MoneyOperationShortFinalizationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoneyOperationShortFinalizationFragment instance) {
    // The provider is asked again on each injection, so injecting the same fragment twice
    // overwrites the field with the second value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationShortFinalizationFragment instance,
      MoneyOperationFinalizationViewModelFactory viewModelFactory) {
    // This is a direct field write. The fragment's field must stay non-private and in this package
    // for the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
