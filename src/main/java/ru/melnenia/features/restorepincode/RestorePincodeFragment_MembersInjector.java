/*
 * Sets the viewModelFactory field of a RestorePincodeFragment, either through injectMembers, which
 * takes the factory from a stored Provider, or through the static injectViewModelFactory, which
 * takes it directly.
 */
package ru.melnenia.features.restorepincode;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePincodeFragment_MembersInjector implements MembersInjector<RestorePincodeFragment> {
  private final Provider<RestorePincodeViewModelFactory> viewModelFactoryProvider;

  public RestorePincodeFragment_MembersInjector(
      Provider<RestorePincodeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestorePincodeFragment> create(
      Provider<RestorePincodeViewModelFactory> viewModelFactoryProvider) {
    return new RestorePincodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestorePincodeFragment instance) {
    // Calls the provider on every injection, so whether fragments share a factory depends on that
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a component can pass a ready factory without wrapping it in a Provider, as
  // DaggerRestorePincodeComponent does.
  public static void injectViewModelFactory(RestorePincodeFragment instance,
      RestorePincodeViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
