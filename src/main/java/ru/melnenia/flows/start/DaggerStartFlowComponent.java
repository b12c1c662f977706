/*
 * Creates the start flow's injector component from a CoreAppComponent and, through inject, hands a
 * StartFlowFragment three interactors fetched from that core component. The caller goes factory(),
 * then create, then inject for each fragment; the component keeps nothing but the core reference.
 */
package ru.melnenia.flows.start;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerStartFlowComponent {
  private DaggerStartFlowComponent() {
  }

  /**
   * Returns a fresh Factory each call; it holds no state.
   */
  public static StartFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StartFlowComponent.Factory {
    @Override
    public StartFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here at creation, not later during inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new StartFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class StartFlowComponentImpl implements StartFlowComponent {
    private final StartFlowComponentImpl startFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private StartFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(StartFlowFragment target) {
      injectStartFlowFragment(target);
    }

    private StartFlowFragment injectStartFlowFragment(StartFlowFragment instance) {
      // Each interactor is requested from the core component on every inject call and checked for
      // null, so a fragment never gets a null field from here.
      StartFlowFragment_MembersInjector.injectIsWorkplaceActivatedInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.isWorkplaceActivatedInteractor()));
      StartFlowFragment_MembersInjector.injectIsCurrentOutletBindedInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.isCurrentOutletBindedInteractor()));
      StartFlowFragment_MembersInjector.injectGetShouldShowNewVersionNotificationForEmployeeInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getShouldShowNewVersionNotificationForEmployeeInteractor()));
      return instance;
    }
  }
}
