/*
 * Fills the viewModelFactory field of a WorkingKeysRefreshingFragment in one of two ways.
 * injectMembers uses a factory taken from the stored provider, while the static
 * injectViewModelFactory is called by DaggerWorkingKeysRefreshingComponent with a factory it has
 * just built.
 */
package ru.melnenia.features.workingkeysrefreshingfeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingKeysRefreshingFragment_MembersInjector implements MembersInjector<WorkingKeysRefreshingFragment> {
  private final Provider<WorkingKeysRefreshingViewModelFactory> viewModelFactoryProvider;

  public WorkingKeysRefreshingFragment_MembersInjector(
      Provider<WorkingKeysRefreshingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkingKeysRefreshingFragment> create(
      Provider<WorkingKeysRefreshingViewModelFactory> viewModelFactoryProvider) {
    return new WorkingKeysRefreshingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkingKeysRefreshingFragment instance) {
    // The provider is asked again on every call, so whether separate fragments share one factory
    // depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WorkingKeysRefreshingFragment instance,
      WorkingKeysRefreshingViewModelFactory viewModelFactory) {
    // Writes the field directly with no null check, so a null factory passed here is stored as it
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
