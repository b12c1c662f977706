/*
 * Builds the dependency graph for the fiscal-registrar registration screen. factory() returns a
 * Factory whose create() insists on a non-null CoreAppComponent and returns the component
 * implementation. Calling inject() on that component sets the fragment's view-model factory.
 */
package ru.melnenia.features.registerfiscalregistrar;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerRegisterFiscalRegistrarComponent {
  private DaggerRegisterFiscalRegistrarComponent() {
  }

  public static RegisterFiscalRegistrarComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RegisterFiscalRegistrarComponent.Factory {
    @Override
    public RegisterFiscalRegistrarComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with NullPointerException before any component is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new RegisterFiscalRegistrarComponentImpl(coreAppComponent);
    }
  }

  private static final class RegisterFiscalRegistrarComponentImpl implements RegisterFiscalRegistrarComponent {
    private final RegisterFiscalRegistrarComponentImpl registerFiscalRegistrarComponentImpl = this;

    private RegisterFiscalRegistrarComponentImpl(CoreAppComponent coreAppComponent) {

    }

    @Override
    public void inject(RegisterFiscalRegistrarFragment fragment) {
      injectRegisterFiscalRegistrarFragment(fragment);
    }

    private RegisterFiscalRegistrarFragment injectRegisterFiscalRegistrarFragment(RegisterFiscalRegistrarFragment instance) {
      RegisterFiscalRegistrarFragment_MembersInjector.injectViewModelFactory(instance, getRegisterFiscalRegistrarViewModelFactory());
      return instance;
    }

    /**
     * No caching: each inject call gives the fragment a new
     * RegisterFiscalRegistrarViewModelFactory.
     */
    private RegisterFiscalRegistrarViewModelFactory getRegisterFiscalRegistrarViewModelFactory() {
      return new RegisterFiscalRegistrarViewModelFactory();
    }
  }
}
