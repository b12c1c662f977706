/*
 * Creates CameraScannerFlowComponent instances through a factory that insists on a non-null
 * CoreAppComponent. The created component stores nothing from that argument, and its inject method
 * performs no field injection on the fragment.
 */
package ru.melnenia.flows.camerascanner;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCameraScannerFlowComponent {
  private DaggerCameraScannerFlowComponent() {
  }

  public static CameraScannerFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CameraScannerFlowComponent.Factory {
    @Override
    public CameraScannerFlowComponent create(CoreAppComponent appComponent) {
      // A null app component stops creation here with a NullPointerException, before any component
      // object exists.
      Preconditions.checkNotNull(appComponent);
      return new CameraScannerFlowComponentImpl(appComponent);
    }
  }

  private static final class CameraScannerFlowComponentImpl implements CameraScannerFlowComponent {
    private final CameraScannerFlowComponentImpl cameraScannerFlowComponentImpl = this;

    private CameraScannerFlowComponentImpl(CoreAppComponent appComponent) {
    }

    @Override
    public void inject(CameraScannerFlowFragment cameraScannerFlowFragment) {
    }
  }
}
