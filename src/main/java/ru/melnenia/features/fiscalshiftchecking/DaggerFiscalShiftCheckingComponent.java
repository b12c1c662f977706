/*
 * Builds the Dagger component for the fiscal shift checking fragments. factory() returns a Factory
 * whose create rejects a null CoreAppComponent and wraps it in the component implementation. Each
 * inject call builds a new FiscalShiftCheckingViewModelFactory from two interactors fetched from
 * CoreAppComponent, then writes it into the fragment through that fragment's members injector.
 * Nothing is cached, so two injections receive two separate factories.
 */
package ru.melnenia.features.fiscalshiftchecking;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalShiftCheckingComponent {
  private DaggerFiscalShiftCheckingComponent() {
  }

  public static FiscalShiftCheckingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalShiftCheckingComponent.Factory {
    @Override
    public FiscalShiftCheckingComponent create(final CoreAppComponent coreAppComponent) {
      // A null argument throws here, before any component is created.
      Preconditions.checkNotNull(coreAppComponent);
      return new FiscalShiftCheckingComponentImpl(
          coreAppComponent);
    }
  }

  private static final class FiscalShiftCheckingComponentImpl implements FiscalShiftCheckingComponent {
    private final CoreAppComponent coreAppComponent;

    private final FiscalShiftCheckingComponentImpl fiscalShiftCheckingComponentImpl = this;

    private FiscalShiftCheckingComponentImpl(final CoreAppComponent coreAppComponentParam
    ) {

      this.coreAppComponent = coreAppComponentParam;
    }

    private FiscalShiftCheckingViewModelFactory fiscalShiftCheckingViewModelFactory() {
      // Each call asks CoreAppComponent again for the fiscal registrar and log-event interactors.
      // checkNotNullFromComponent throws if either one comes back null, so null is never passed to
      // the factory constructor.
      return new FiscalShiftCheckingViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(final FiscalShiftCheckingFragment fragment) {
      injectFiscalShiftCheckingFragment(fragment);
    }

    @Override
    public void inject(final FiscalShiftCheckingFragmentNew fiscalShiftCheckingFragmentNew) {
      injectFiscalShiftCheckingFragmentNew(fiscalShiftCheckingFragmentNew);
    }

    private FiscalShiftCheckingFragment injectFiscalShiftCheckingFragment(
        FiscalShiftCheckingFragment instance) {
      FiscalShiftCheckingFragment_MembersInjector.injectViewModelFactory(instance, fiscalShiftCheckingViewModelFactory());
      return instance;
    }

    private FiscalShiftCheckingFragmentNew injectFiscalShiftCheckingFragmentNew(
        FiscalShiftCheckingFragmentNew instance) {
      FiscalShiftCheckingFragmentNew_MembersInjector.injectViewModelFactory(instance, fiscalShiftCheckingViewModelFactory());
      return instance;
    }
  }
}
