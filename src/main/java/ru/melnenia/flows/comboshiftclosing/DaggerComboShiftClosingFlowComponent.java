/*
 * Builds a ComboShiftClosingFlowComponent from a non-null CoreAppComponent, which it keeps for the
 * life of the component. Each inject call asks that core component for a
 * GetDefaultPaymentTerminalInteractor anew and writes it into the fragment through the members
 * injector's static method, so the fragment's field holds whatever the core component returns at
 * that moment.
 */
package ru.melnenia.flows.comboshiftclosing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerComboShiftClosingFlowComponent {
  private DaggerComboShiftClosingFlowComponent() {
  }

  public static ComboShiftClosingFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ComboShiftClosingFlowComponent.Factory {
    @Override
    public ComboShiftClosingFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new ComboShiftClosingFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class ComboShiftClosingFlowComponentImpl implements ComboShiftClosingFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final ComboShiftClosingFlowComponentImpl comboShiftClosingFlowComponentImpl = this;

    private ComboShiftClosingFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(ComboShiftClosingFlowFragment fragment) {
      injectComboShiftClosingFlowFragment(fragment);
    }

    private ComboShiftClosingFlowFragment injectComboShiftClosingFlowFragment(
        ComboShiftClosingFlowFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the core component returns null,
      // so the field is written only with a non-null value.
      ComboShiftClosingFlowFragment_MembersInjector.injectGetDefaultPaymentTerminalInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
      return instance;
    }
  }
}
