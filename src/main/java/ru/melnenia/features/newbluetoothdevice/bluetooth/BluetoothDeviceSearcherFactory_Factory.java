/*
 * Produces a BluetoothDeviceSearcherFactory from a driver name and an Android Context, resolving
 * both Providers again on every get().
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceSearcherFactory_Factory implements Factory<BluetoothDeviceSearcherFactory> {
  private final Provider<String> _driverNameProvider;

  private final Provider<Context> _contextProvider;

  public BluetoothDeviceSearcherFactory_Factory(Provider<String> _driverNameProvider,
      Provider<Context> _contextProvider) {
    this._driverNameProvider = _driverNameProvider;
    this._contextProvider = _contextProvider;
  }

  @Override
  public BluetoothDeviceSearcherFactory get() {
    // The driver name is resolved before the Context, matching the constructor's parameter order;
    // since each get() resolves afresh, every returned searcher factory gets whatever the two
    // Providers give at that moment.
    return newInstance(_driverNameProvider.get(), _contextProvider.get());
  }

  public static BluetoothDeviceSearcherFactory_Factory create(
      Provider<String> _driverNameProvider, Provider<Context> _contextProvider) {
    return new BluetoothDeviceSearcherFactory_Factory(_driverNameProvider, _contextProvider);
  }

  public static BluetoothDeviceSearcherFactory newInstance(String _driverName, Context _context) {
    // Static path for callers that already hold both values; no Provider is consulted.
    return new BluetoothDeviceSearcherFactory(_driverName, _context);
  }
}
