/*
 * Creates the devices flow component. factory() hands out a Factory whose create checks that the
 * CoreAppComponent is non-null and then builds DevicesFlowComponentImpl. DevicesFlowFragment
 * instances are passed to that component's inject method.
 */
package ru.melnenia.flows.devices;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerDevicesFlowComponent {
  private DaggerDevicesFlowComponent() {
  }

  public static DevicesFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DevicesFlowComponent.Factory {
    @Override
    public DevicesFlowComponent create(CoreAppComponent coreAppComponent) {
      // checkNotNull throws on null, so a component is only ever built from a non-null core
      // component.
      Preconditions.checkNotNull(coreAppComponent);
      return new DevicesFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class DevicesFlowComponentImpl implements DevicesFlowComponent {
    private final DevicesFlowComponentImpl devicesFlowComponentImpl = this;

    private DevicesFlowComponentImpl(CoreAppComponent coreAppComponent) {
    }

    @Override
    public void inject(DevicesFlowFragment devicesFlowFragment) {
    }
  }
}
