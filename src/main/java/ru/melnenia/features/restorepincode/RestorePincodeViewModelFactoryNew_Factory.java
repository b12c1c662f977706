/*
 * Produces RestorePincodeViewModelFactoryNew objects from a stored Provider of
 * RestorePincodeViewModelNew. get delegates to the static newInstance, so create and newInstance
 * are the two entry points.
 */
package ru.melnenia.features.restorepincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeViewModelNew;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePincodeViewModelFactoryNew_Factory implements Factory<RestorePincodeViewModelFactoryNew> {
  private final Provider<RestorePincodeViewModelNew> viewModelProvider;

  public RestorePincodeViewModelFactoryNew_Factory(
      Provider<RestorePincodeViewModelNew> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RestorePincodeViewModelFactoryNew get() {
    // Passes the provider itself, not a view model. Each get returns a new factory object, but all
    // of them share the same provider.
    return newInstance(viewModelProvider);
  }

  public static RestorePincodeViewModelFactoryNew_Factory create(
      Provider<RestorePincodeViewModelNew> viewModelProvider) {
    return new RestorePincodeViewModelFactoryNew_Factory(viewModelProvider);
  }

  // Builds the factory without going through an instance of this class.
  public static RestorePincodeViewModelFactoryNew newInstance(
      Provider<RestorePincodeViewModelNew> viewModelProvider) {
    return new RestorePincodeViewModelFactoryNew(viewModelProvider);
  }
}
