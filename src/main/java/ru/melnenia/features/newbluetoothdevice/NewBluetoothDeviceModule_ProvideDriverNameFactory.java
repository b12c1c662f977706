/*
 * Supplies the driver-name String held by a NewBluetoothDeviceModule; get() and the static
 * provideDriverName both call the module's provideDriverName.
 */
package ru.melnenia.features.newbluetoothdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBluetoothDeviceModule_ProvideDriverNameFactory implements Factory<String> {
  private final NewBluetoothDeviceModule module;

  public NewBluetoothDeviceModule_ProvideDriverNameFactory(NewBluetoothDeviceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDriverName(module);
  }

  public static NewBluetoothDeviceModule_ProvideDriverNameFactory create(
      NewBluetoothDeviceModule module) {
    return new NewBluetoothDeviceModule_ProvideDriverNameFactory(module);
  }

  public static String provideDriverName(NewBluetoothDeviceModule instance) {
    // A null driver name from the module raises an exception at this point, so consumers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverName());
  }
}
