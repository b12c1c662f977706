/*
 * Sets the fragment's viewModelFactory field. injectMembers takes a value from the provider on
 * each call and hands it to the static injectViewModelFactory. The component also calls that
 * static method directly, with an object it has built itself.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByQuickPaymentsFragment_MembersInjector implements MembersInjector<MoneyOperationByQuickPaymentsFragment> {
  private final Provider<MoneyOperationByQuickPaymentsViewModelFactory> viewModelFactoryProvider;

  public MoneyOperationByQuickPaymentsFragment_MembersInjector(
      Provider<MoneyOperationByQuickPaymentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoneyOperationByQuickPaymentsFragment> create(
      Provider<MoneyOperationByQuickPaymentsViewModelFactory> viewModelFactoryProvider) {
    return new MoneyOperationByQuickPaymentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByQuickPaymentsFragment instance) {
    // Calls the provider again each time, so injecting twice may store different factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationByQuickPaymentsFragment instance,
      MoneyOperationByQuickPaymentsViewModelFactory viewModelFactory) {
    // The field is written directly, so viewModelFactory must not be private and must be reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
