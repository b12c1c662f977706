/*
 * Builds RequestNewDeviceViewModelFactory objects for dependency injection, handing each one the
 * view model Provider held since construction.
 */
package ru.melnenia.features.connecteddevices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestNewDeviceViewModelFactory_Factory implements Factory<RequestNewDeviceViewModelFactory> {
  private final Provider<RequestNewDeviceViewModel> viewModelProvider;

  public RequestNewDeviceViewModelFactory_Factory(
      Provider<RequestNewDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RequestNewDeviceViewModelFactory get() {
    // Passes the Provider itself, not a value from it, so no view model is created here; the built
    // factory decides when to call get.
    return newInstance(viewModelProvider);
  }

  public static RequestNewDeviceViewModelFactory_Factory create(
      Provider<RequestNewDeviceViewModel> viewModelProvider) {
    return new RequestNewDeviceViewModelFactory_Factory(viewModelProvider);
  }

  public static RequestNewDeviceViewModelFactory newInstance(
      Provider<RequestNewDeviceViewModel> viewModelProvider) {
    return new RequestNewDeviceViewModelFactory(viewModelProvider);
  }
}
