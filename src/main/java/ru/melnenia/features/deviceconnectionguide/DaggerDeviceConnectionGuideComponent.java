/*
 * Builds the Dagger component for the device connection guide screen. factory() hands out a
 * Factory whose create checks both inputs and returns a component. That component's inject then
 * gives a DeviceConnectionGuideFragment a new DeviceConnectionGuideViewModelFactory, built from
 * the DeviceClass that the module provides.
 */
package ru.melnenia.features.deviceconnectionguide;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

/**
 * @exclude
 */
@SuppressWarnings("ALL")
public final class DaggerDeviceConnectionGuideComponent {
  private DaggerDeviceConnectionGuideComponent() {
  }

  public static DeviceConnectionGuideComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DeviceConnectionGuideComponent.Factory {
    @Override
    public DeviceConnectionGuideComponent create(CoreAppComponent coreAppComponent,
        DeviceConnectionGuideModule deviceConnectionGuideModule) {
      // A null argument stops here with a NullPointerException before any component is built.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(deviceConnectionGuideModule);
      return new DeviceConnectionGuideComponentImpl(deviceConnectionGuideModule, coreAppComponent);
    }
  }

  private static final class DeviceConnectionGuideComponentImpl implements DeviceConnectionGuideComponent {
    private final DeviceConnectionGuideComponentImpl deviceConnectionGuideComponentImpl = this;

    private final DeviceConnectionGuideModule deviceConnectionGuideModule;

    private DeviceConnectionGuideComponentImpl(DeviceConnectionGuideModule deviceConnectionGuideModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.deviceConnectionGuideModule = deviceConnectionGuideModuleParam;
    }

    /**
     * Nothing is cached: every injection asks the module for its DeviceClass again and creates a
     * separate view-model factory.
     */
    private DeviceConnectionGuideViewModelFactory deviceConnectionGuideViewModelFactory() {
      return new DeviceConnectionGuideViewModelFactory(DeviceConnectionGuideModule_ProvideDeviceClassFactory.provideDeviceClass(deviceConnectionGuideModule));
    }

    @Override
    public void inject(DeviceConnectionGuideFragment fragment) {
      injectDeviceConnectionGuideFragment(fragment);
    }

    private DeviceConnectionGuideFragment injectDeviceConnectionGuideFragment(
        DeviceConnectionGuideFragment instance) {
      DeviceConnectionGuideFragment_MembersInjector.injectViewModelFactory(instance, deviceConnectionGuideViewModelFactory());
      return instance;
    }
  }
}
