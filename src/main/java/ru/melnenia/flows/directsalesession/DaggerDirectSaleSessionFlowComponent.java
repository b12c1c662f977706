/*
 * Dagger component implementation that injects a DirectSaleSessionFlowFragment using only services
 * from a CoreAppComponent. A caller gets the Factory through factory(), passes the core component
 * to create, and then calls inject on the fragment. inject reads three interactors from the core
 * component and hands each one to the fragment's MembersInjector setters.
 */
package ru.melnenia.flows.directsalesession;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerDirectSaleSessionFlowComponent {
  /**
   * The constructor is private and never called, so factory() is the only way in.
   */
  private DaggerDirectSaleSessionFlowComponent() {
  }

  public static DirectSaleSessionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DirectSaleSessionFlowComponent.Factory {
    @Override
    public DirectSaleSessionFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with NullPointerException when the component is created,
      // not later inside inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new DirectSaleSessionFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class DirectSaleSessionFlowComponentImpl implements DirectSaleSessionFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final DirectSaleSessionFlowComponentImpl directSaleSessionFlowComponentImpl = this;

    private DirectSaleSessionFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(DirectSaleSessionFlowFragment fragment) {
      injectDirectSaleSessionFlowFragment(fragment);
    }

    private DirectSaleSessionFlowFragment injectDirectSaleSessionFlowFragment(
        DirectSaleSessionFlowFragment instance) {
      // Each inject call asks the core component again for all three interactors, in the order
      // disable, enable, outlet. checkNotNullFromComponent throws if the core component returns
      // null, so a null never reaches the fragment.
      DirectSaleSessionFlowFragment_MembersInjector.injectDisableSynchronizationInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.disableSynchronizationInteractor()));
      DirectSaleSessionFlowFragment_MembersInjector.injectEnableSynchronizationInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.enableSynchronizationInteractor()));
      DirectSaleSessionFlowFragment_MembersInjector.injectGetCurrentOutletInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
      return instance;
    }
  }
}
