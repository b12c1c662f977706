/*
 * Builds the MainFlowComponent that fills a MainFlowFragment's fields from a CoreAppComponent.
 * Callers obtain a Factory through factory(), then pass a non-null CoreAppComponent to create().
 * The returned component keeps that core component and, on each inject call, asks it for three
 * dependencies and hands them to the static setters in MainFlowFragment_MembersInjector.
 */
package ru.melnenia.flows.main;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerMainFlowComponent {
  private DaggerMainFlowComponent() {
  }

  /**
   * Each call returns a new, stateless Factory, so the result can be kept or thrown away freely.
   */
  public static MainFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainFlowComponent.Factory {
    @Override
    public MainFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component is rejected here with a NullPointerException rather than later
      // inside inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new MainFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class MainFlowComponentImpl implements MainFlowComponent {
    private final MainFlowComponentImpl mainFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private MainFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(MainFlowFragment mainFlowFragment) {
      injectMainFlowFragment(mainFlowFragment);
    }

    /**
     * Nothing is cached: every injection asks coreAppComponent again for each dependency.
     * checkNotNullFromComponent throws a NullPointerException if the core component returns null,
     * so a fragment is never left with a null field.
     */
    private MainFlowFragment injectMainFlowFragment(MainFlowFragment instance) {
      MainFlowFragment_MembersInjector.injectGetPreferredSaleScreenToOpenInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getPreferredSaleScreenToOpenInteractor()));
      MainFlowFragment_MembersInjector.injectGetCurrentOutletInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
      MainFlowFragment_MembersInjector.injectAppStoreManager(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.appStoreManager$core_release()));
      return instance;
    }
  }
}
