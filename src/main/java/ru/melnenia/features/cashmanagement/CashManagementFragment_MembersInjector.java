/*
 * Injects the fragment's view-model factory: injectMembers asks the stored Provider for an
 * instance and hands it to injectViewModelFactory, which writes it straight into the fragment's
 * field, so that field has to stay visible to this package. create is a static shorthand for the
 * constructor.
 */
package ru.melnenia.features.cashmanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashManagementFragment_MembersInjector implements MembersInjector<CashManagementFragment> {
  private final Provider<CashManagementViewModelFactory> viewModelFactoryProvider;

  public CashManagementFragment_MembersInjector(
      Provider<CashManagementViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashManagementFragment> create(
      Provider<CashManagementViewModelFactory> viewModelFactoryProvider) {
    return new CashManagementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashManagementFragment instance) {
    // Calls get() on every injection; whether the same factory comes back each time is up to the
    // Provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CashManagementFragment instance,
      CashManagementViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
