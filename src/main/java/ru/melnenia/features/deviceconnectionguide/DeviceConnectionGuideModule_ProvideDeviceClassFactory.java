/*
 * Wraps the module's provideDeviceClass as a Dagger Factory of DeviceClass. The static
 * provideDeviceClass lets the component call the module without creating a factory object.
 */
package ru.melnenia.features.deviceconnectionguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.tools.DeviceClass;

/**
 * @exclude
 */
@SuppressWarnings("ALL")
public final class DeviceConnectionGuideModule_ProvideDeviceClassFactory implements Factory<DeviceClass> {
  private final DeviceConnectionGuideModule module;

  public DeviceConnectionGuideModule_ProvideDeviceClassFactory(DeviceConnectionGuideModule module) {
    this.module = module;
  }

  @Override
  public DeviceClass get() {
    return provideDeviceClass(module);
  }

  public static DeviceConnectionGuideModule_ProvideDeviceClassFactory create(
      DeviceConnectionGuideModule module) {
    return new DeviceConnectionGuideModule_ProvideDeviceClassFactory(module);
  }

  public static DeviceClass provideDeviceClass(DeviceConnectionGuideModule instance) {
    // If the module returns null, this throws a NullPointerException, so the view-model factory
    // never receives a null DeviceClass.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceClass());
  }
}
