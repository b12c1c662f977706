/*
 * Produces a CheckPermissionToSearchForBluetoothDevicesInteractor from an Android Context. This
 * interactor type is needed in two places in this feature: the fragment's members injector and the
 * view-model factory both take a Provider of it.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPermissionToSearchForBluetoothDevicesInteractor_Factory implements Factory<CheckPermissionToSearchForBluetoothDevicesInteractor> {
  private final Provider<Context> _contextProvider;

  public CheckPermissionToSearchForBluetoothDevicesInteractor_Factory(
      Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public CheckPermissionToSearchForBluetoothDevicesInteractor get() {
    // Each get() builds a new interactor, so the fragment and the view model each receive a
    // separate object when both are fed from this factory.
    return newInstance(_contextProvider.get());
  }

  public static CheckPermissionToSearchForBluetoothDevicesInteractor_Factory create(
      Provider<Context> _contextProvider) {
    return new CheckPermissionToSearchForBluetoothDevicesInteractor_Factory(_contextProvider);
  }

  public static CheckPermissionToSearchForBluetoothDevicesInteractor newInstance(
      Context _context) {
    // Static construction from a Context already in hand, without a Provider.
    return new CheckPermissionToSearchForBluetoothDevicesInteractor(_context);
  }
}
