/*
 * Dagger component for the KLK applying feature. factory().create(coreAppComponent) returns a
 * component whose inject(fragment) sets the fragment's viewModelFactory. The interactor that
 * factory needs is taken from the CoreAppComponent, and a new view-model factory is built on every
 * injection.
 */
package ru.melnenia.features.baseklkapplyingfeature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerBaseKLKApplyingComponent {
  private DaggerBaseKLKApplyingComponent() {
  }

  public static BaseKLKApplyingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseKLKApplyingComponent.Factory {
    @Override
    public BaseKLKApplyingComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null core component when the component is created instead of at first injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new BaseKLKApplyingComponentImpl(coreAppComponent);
    }
  }

  private static final class BaseKLKApplyingComponentImpl implements BaseKLKApplyingComponent {
    private final BaseKLKApplyingComponentImpl baseKLKApplyingComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private BaseKLKApplyingComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    private BaseKLKApplyingViewModelFactory baseKLKApplyingViewModelFactory() {
      // checkNotNullFromComponent throws if the core component returns null for the interactor,
      // naming the upstream binding as the source.
      return new BaseKLKApplyingViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
    }

    @Override
    public void inject(BaseKLKApplyingFragment fragment) {
      injectBaseKLKApplyingFragment(fragment);
    }

    private BaseKLKApplyingFragment injectBaseKLKApplyingFragment(BaseKLKApplyingFragment instance) {
      // Calls the injector's static method directly, so no provider object sits between the
      // component and the field.
      BaseKLKApplyingFragment_MembersInjector.injectViewModelFactory(instance, baseKLKApplyingViewModelFactory());
      return instance;
    }
  }
}
