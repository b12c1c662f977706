/*
 * Supplies BluetoothDeviceListModelToStateMapper objects to Dagger through one shared, stateless
 * factory whose get() builds a new mapper on every call.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model;

import dagger.internal.Factory;

public final class BluetoothDeviceListModelToStateMapper_Factory implements Factory<BluetoothDeviceListModelToStateMapper> {
  @Override
  public BluetoothDeviceListModelToStateMapper get() {
    return newInstance();
  }

  public static BluetoothDeviceListModelToStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDeviceListModelToStateMapper newInstance() {
    return new BluetoothDeviceListModelToStateMapper();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final BluetoothDeviceListModelToStateMapper_Factory INSTANCE = new BluetoothDeviceListModelToStateMapper_Factory();
  }
}
