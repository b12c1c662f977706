/*
 * Builds the permission-request injector: factory() returns a Factory whose create rejects a null
 * core component and returns a component that, on each inject call, gives the fragment a new
 * PermissionRequestViewModelFactory.
 */
package ru.melnenia.features.permissionrequest.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.permissionrequest.PermissionRequestFragment;
import ru.melnenia.features.permissionrequest.PermissionRequestFragment_MembersInjector;
import ru.melnenia.features.permissionrequest.PermissionRequestViewModelFactory;

public final class DaggerPermissionRequestComponent {
  private DaggerPermissionRequestComponent() {
  }

  public static PermissionRequestComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PermissionRequestComponent.Factory {
    @Override
    public PermissionRequestComponent create(CoreAppComponent coreAppComponent) {
      // Dagger's checkNotNull throws NullPointerException here, so a null core component fails
      // when the component is created rather than later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new PermissionRequestComponentImpl(coreAppComponent);
    }
  }

  private static final class PermissionRequestComponentImpl implements PermissionRequestComponent {
    private final PermissionRequestComponentImpl permissionRequestComponentImpl = this;

    private PermissionRequestComponentImpl(CoreAppComponent coreAppComponent) {


    }

    @Override
    public void inject(PermissionRequestFragment permissionRequestFragment) {
      injectPermissionRequestFragment(permissionRequestFragment);
    }

    private PermissionRequestFragment injectPermissionRequestFragment(
        PermissionRequestFragment instance) {
      // A new factory is built on every injection, so two fragments injected by the same component
      // never share one.
      PermissionRequestFragment_MembersInjector.injectViewModelFactory(instance, new PermissionRequestViewModelFactory());
      return instance;
    }
  }
}
