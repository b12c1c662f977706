/*
 * Builds a DeviceConnectionGuideViewModelFactory for Dagger. get takes a DeviceClass from the
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider into
 * a reusable factory.
 */
package ru.melnenia.features.deviceconnectionguide;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.DeviceClass;

/**
 * @exclude
 */
@SuppressWarnings("ALL")
public final class DeviceConnectionGuideViewModelFactory_Factory implements Factory<DeviceConnectionGuideViewModelFactory> {
  private final Provider<DeviceClass> deviceClassProvider;

  public DeviceConnectionGuideViewModelFactory_Factory(
      Provider<DeviceClass> deviceClassProvider) {
    this.deviceClassProvider = deviceClassProvider;
  }

  @Override
  public DeviceConnectionGuideViewModelFactory get() {
    // Nothing is cached: each get asks the provider again and returns a new view-model factory.
    return newInstance(deviceClassProvider.get());
  }

  public static DeviceConnectionGuideViewModelFactory_Factory create(
      Provider<DeviceClass> deviceClassProvider) {
    return new DeviceConnectionGuideViewModelFactory_Factory(deviceClassProvider);
  }

  public static DeviceConnectionGuideViewModelFactory newInstance(DeviceClass deviceClass) {
    return new DeviceConnectionGuideViewModelFactory(deviceClass);
  }
}
