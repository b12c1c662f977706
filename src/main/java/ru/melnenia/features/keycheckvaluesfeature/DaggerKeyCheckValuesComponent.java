/*
 * Builds the dependency graph for the key check values screen on top of a CoreAppComponent.
 * factory() returns a Factory whose create checks the core component and wraps it in a component
 * implementation. Calling inject on that component then fills the fragment's view model factory
 * from an interactor taken from the core component.
 */
package ru.melnenia.features.keycheckvaluesfeature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerKeyCheckValuesComponent {
  private DaggerKeyCheckValuesComponent() {
  }

  public static KeyCheckValuesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KeyCheckValuesComponent.Factory {
    @Override
    public KeyCheckValuesComponent create(CoreAppComponent coreAppComponent) {
      // A null core component throws a NullPointerException here, before any component is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new KeyCheckValuesComponentImpl(coreAppComponent);
    }
  }

  private static final class KeyCheckValuesComponentImpl implements KeyCheckValuesComponent {
    private final CoreAppComponent coreAppComponent;

    private final KeyCheckValuesComponentImpl keyCheckValuesComponentImpl = this;

    private KeyCheckValuesComponentImpl(CoreAppComponent coreAppComponentParam) {

      this.coreAppComponent = coreAppComponentParam;
    }

    private KeyCheckValuesViewModelFactory keyCheckValuesViewModelFactory() {
      // A new factory is built on every call, and the check throws if the core component returns a
      // null interactor.
      return new KeyCheckValuesViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
    }

    @Override
    public void inject(KeyCheckValuesFragment keyCheckValuesFragment) {
      injectKeyCheckValuesFragment(keyCheckValuesFragment);
    }

    private KeyCheckValuesFragment injectKeyCheckValuesFragment(
        KeyCheckValuesFragment instance) {
      KeyCheckValuesFragment_MembersInjector.injectViewModelFactory(instance, keyCheckValuesViewModelFactory());
      return instance;
    }
  }
}
