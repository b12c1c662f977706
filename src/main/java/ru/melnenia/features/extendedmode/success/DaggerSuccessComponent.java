/*
 * Builds the success-screen Dagger component. factory() returns a Factory whose create checks the
 * core component for null and returns a component implementation. That component's inject fills
 * the fragment's view-model factory field.
 */
package ru.melnenia.features.extendedmode.success;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerSuccessComponent {
  private DaggerSuccessComponent() {
  }

  public static SuccessComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SuccessComponent.Factory {
    @Override
    public SuccessComponent create(CoreAppComponent coreAppComponent) {
      // A missing core component throws a NullPointerException here, before any component is
      // built.
      Preconditions.checkNotNull(coreAppComponent);
      return new SuccessComponentImpl(coreAppComponent);
    }
  }

  private static final class SuccessComponentImpl implements SuccessComponent {
    private final SuccessComponentImpl successComponentImpl = this;

    private SuccessComponentImpl(CoreAppComponent coreAppComponent) {


    }

    @Override
    public void inject(SuccessFragment successFragment) {
      injectSuccessFragment(successFragment);
    }

    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      // A new SuccessViewModelFactory is built with no arguments on every injection, so two
      // fragments never share one factory object.
      SuccessFragment_MembersInjector.injectViewModelFactory(instance, new SuccessViewModelFactory());
      return instance;
    }
  }
}
