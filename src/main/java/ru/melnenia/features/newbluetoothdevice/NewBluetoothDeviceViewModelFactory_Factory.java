/*
 * Builds a NewBluetoothDeviceViewModelFactory, giving it the view-model Provider itself instead of
 * a resolved view model.
 */
package ru.melnenia.features.newbluetoothdevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBluetoothDeviceViewModelFactory_Factory implements Factory<NewBluetoothDeviceViewModelFactory> {
  private final Provider<NewBluetoothDeviceViewModel> viewModelProvider;

  public NewBluetoothDeviceViewModelFactory_Factory(
      Provider<NewBluetoothDeviceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NewBluetoothDeviceViewModelFactory get() {
    return newInstance(viewModelProvider);
  }

  public static NewBluetoothDeviceViewModelFactory_Factory create(
      Provider<NewBluetoothDeviceViewModel> viewModelProvider) {
    return new NewBluetoothDeviceViewModelFactory_Factory(viewModelProvider);
  }

  public static NewBluetoothDeviceViewModelFactory newInstance(
      Provider<NewBluetoothDeviceViewModel> viewModelProvider) {
    // The Provider is passed without calling get(), so no NewBluetoothDeviceViewModel exists yet;
    // the factory can request one later, each time it needs it.
    return new NewBluetoothDeviceViewModelFactory(viewModelProvider);
  }
}
