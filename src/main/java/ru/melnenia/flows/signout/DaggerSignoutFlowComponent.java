/*
 * Builds the object graph for the sign-out flow: factory() returns a Factory whose create takes a
 * CoreAppComponent and wraps it, and inject then copies that component's sign-out interactor into
 * a SignoutFlowFragment's field. No state beyond the held CoreAppComponent is kept, so each inject
 * call asks it for the interactor again.
 */
package ru.melnenia.flows.signout;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSignoutFlowComponent {
  private DaggerSignoutFlowComponent() {
  }

  public static SignoutFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SignoutFlowComponent.Factory {
    @Override
    public SignoutFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null parent component fails here with NullPointerException rather than later during
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new SignoutFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SignoutFlowComponentImpl implements SignoutFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final SignoutFlowComponentImpl signoutFlowComponentImpl = this;

    private SignoutFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SignoutFlowFragment fragment) {
      injectSignoutFlowFragment(fragment);
    }

    private SignoutFlowFragment injectSignoutFlowFragment(SignoutFlowFragment instance) {
      SignoutFlowFragment_MembersInjector.injectSignOutInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.signOutInteractor()));
      return instance;
    }
  }
}
