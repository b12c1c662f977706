/*
 * Builds this feature's injection component on top of a CoreAppComponent. factory() returns a
 * Factory whose create checks the core component for null and wraps it. Each inject call then
 * builds a new view-model factory from two interactors taken from the core component. It writes
 * that factory into the fragment through the members injector's static method.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerBaseKlkApplyingByHostComponent {
  private DaggerBaseKlkApplyingByHostComponent() {
  }

  public static BaseKlkApplyingByHostComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseKlkApplyingByHostComponent.Factory {
    @Override
    public BaseKlkApplyingByHostComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with an exception instead of at the first inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new BaseKlkApplyingByHostComponentImpl(coreAppComponent);
    }
  }

  private static final class BaseKlkApplyingByHostComponentImpl implements BaseKlkApplyingByHostComponent {
    private final CoreAppComponent coreAppComponent;

    private final BaseKlkApplyingByHostComponentImpl baseKlkApplyingByHostComponentImpl = this;

    private BaseKlkApplyingByHostComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;

    }

    private BaseKlkApplyingByHostViewModelFactory baseKlkApplyingByHostViewModelFactory() {
      // Builds a new factory on every call, so each injected fragment gets its own instance; a
      // null from either core getter throws.
      return new BaseKlkApplyingByHostViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(BaseKlkApplyingByHostFragment baseKlkApplyingByHostFragment) {
      injectBaseKlkApplyingByHostFragment(baseKlkApplyingByHostFragment);
    }

    private BaseKlkApplyingByHostFragment injectBaseKlkApplyingByHostFragment(
        BaseKlkApplyingByHostFragment instance) {
      // Calls the static injector with the factory directly, so no Provider is created.
      BaseKlkApplyingByHostFragment_MembersInjector.injectViewModelFactory(instance, baseKlkApplyingByHostViewModelFactory());
      return instance;
    }

  }
}
