/*
 * Sets the fragment's viewModelFactory field in one of two ways. injectMembers pulls a new value
 * from the held Provider on each call, while the static injectViewModelFactory takes a factory the
 * caller built itself, as the component does.
 */
package ru.melnenia.features.salefreeposition;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleFreePositionFragment_MembersInjector implements MembersInjector<SaleFreePositionFragment> {
  private final Provider<SaleFreePositionViewModelFactory> viewModelFactoryProvider;

  public SaleFreePositionFragment_MembersInjector(
      Provider<SaleFreePositionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleFreePositionFragment> create(
      Provider<SaleFreePositionViewModelFactory> viewModelFactoryProvider) {
    return new SaleFreePositionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleFreePositionFragment instance) {
    // Provider.get runs on every call, so each injection may receive a different factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaleFreePositionFragment instance,
      SaleFreePositionViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be accessible from this package. A later call
    // replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
