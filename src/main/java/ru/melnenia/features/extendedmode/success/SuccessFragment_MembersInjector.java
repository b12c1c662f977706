/*
 * Fills the viewModelFactory field of a SuccessFragment in one of two ways: injectMembers takes a
 * value from the stored Provider, and the static injectViewModelFactory assigns a value it is
 * given. The success component uses the static one.
 */
package ru.melnenia.features.extendedmode.success;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<SuccessViewModelFactory> viewModelFactoryProvider;

  public SuccessFragment_MembersInjector(Provider<SuccessViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<SuccessViewModelFactory> viewModelFactoryProvider) {
    return new SuccessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // The provider is asked again on each call, so whether repeated injections share a factory
    // depends on the provider given to the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SuccessFragment instance,
      SuccessViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
