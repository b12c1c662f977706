/*
 * Wires DeferredModeFragment from objects exposed by CoreAppComponent. factory() returns a Factory
 * whose create rejects a null core component and returns a DeferredModeComponentImpl that keeps
 * it. inject then builds a DeferredModeViewModelFactory from the core component's default payment
 * terminal interactor and writes it into the fragment through
 * DeferredModeFragment_MembersInjector.
 */
package ru.melnenia.features.terminaldeferredmode;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeferredModeComponent {
  private DaggerDeferredModeComponent() {
  }

  public static DeferredModeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DeferredModeComponent.Factory {
    @Override
    public DeferredModeComponent create(CoreAppComponent coreAppComponent) {
      // A null CoreAppComponent fails here, before any component is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new DeferredModeComponentImpl(coreAppComponent);
    }
  }

  private static final class DeferredModeComponentImpl implements DeferredModeComponent {
    private final CoreAppComponent coreAppComponent;

    private final DeferredModeComponentImpl deferredModeComponentImpl = this;

    private DeferredModeComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    private DeferredModeViewModelFactory deferredModeViewModelFactory() {
      // A new factory is built on every call, so each injected fragment gets its own instance. The
      // check fails if the core component returns null for the interactor.
      return new DeferredModeViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
    }

    @Override
    public void inject(DeferredModeFragment deferredModeFragment) {
      injectDeferredModeFragment(deferredModeFragment);
    }

    private DeferredModeFragment injectDeferredModeFragment(DeferredModeFragment instance) {
      DeferredModeFragment_MembersInjector.injectViewModelFactory(instance, deferredModeViewModelFactory());
      return instance;
    }
  }
}
