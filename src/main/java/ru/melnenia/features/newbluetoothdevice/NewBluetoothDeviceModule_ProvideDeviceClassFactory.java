/*
 * Supplies the device class held by a NewBluetoothDeviceModule through Dagger's Factory interface;
 * get() and the static provideDeviceClass both delegate to the module's provideDeviceClass method.
 */
package ru.melnenia.features.newbluetoothdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBluetoothDeviceModule_ProvideDeviceClassFactory implements Factory<NewBluetoothDeviceFeature.DeviceClass> {
  private final NewBluetoothDeviceModule module;

  public NewBluetoothDeviceModule_ProvideDeviceClassFactory(NewBluetoothDeviceModule module) {
    this.module = module;
  }

  @Override
  public NewBluetoothDeviceFeature.DeviceClass get() {
    return provideDeviceClass(module);
  }

  public static NewBluetoothDeviceModule_ProvideDeviceClassFactory create(
      NewBluetoothDeviceModule module) {
    return new NewBluetoothDeviceModule_ProvideDeviceClassFactory(module);
  }

  public static NewBluetoothDeviceFeature.DeviceClass provideDeviceClass(
      NewBluetoothDeviceModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing device class fails
    // here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceClass());
  }
}
