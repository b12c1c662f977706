/*
 * Builds the periphery-initialization flow's component, which supplies the fragment's one
 * dependency from the core component. factory() returns a Factory whose create rejects a null core
 * component and stores it in a new implementation. Each inject call then hands the fragment to the
 * members injector, passing the interactor taken from
 * coreAppComponent.isWorkplaceActivatedInteractor().
 */
package ru.melnenia.flows.initializeperiphery;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerInitializePeripheryFlowComponent {
  private DaggerInitializePeripheryFlowComponent() {
  }

  public static InitializePeripheryFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InitializePeripheryFlowComponent.Factory {
    @Override
    public InitializePeripheryFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new InitializePeripheryFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class InitializePeripheryFlowComponentImpl implements InitializePeripheryFlowComponent {
    /**
     * This is kept for the life of the component, and every inject call asks it again for the
     * interactor, so whether fragments share one instance is decided by the core component.
     */
    private final CoreAppComponent coreAppComponent;

    private final InitializePeripheryFlowComponentImpl initializePeripheryFlowComponentImpl = this;

    private InitializePeripheryFlowComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(InitializePeripheryFlowFragment initializePeripheryFlowFragment) {
      injectInitializePeripheryFlowFragment(initializePeripheryFlowFragment);
    }

    private InitializePeripheryFlowFragment injectInitializePeripheryFlowFragment(
        InitializePeripheryFlowFragment instance) {
      // checkNotNullFromComponent throws if the core component returns null, so null is never
      // assigned to the fragment.
      InitializePeripheryFlowFragment_MembersInjector.injectIsWorkplaceActivatedInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.isWorkplaceActivatedInteractor()));
      return instance;
    }
  }
}
