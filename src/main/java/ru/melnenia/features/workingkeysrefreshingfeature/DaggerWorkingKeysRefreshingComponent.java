/*
 * Builds the dependencies for working keys refreshing. factory().create takes a CoreAppComponent
 * and returns a component whose inject method gives a WorkingKeysRefreshingFragment its view model
 * factory. Each injection builds a new WorkingKeysRefreshingViewModelFactory from two services
 * read from the core component at that moment: the default payment terminal interactor and the
 * event logging interactor.
 */
package ru.melnenia.features.workingkeysrefreshingfeature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerWorkingKeysRefreshingComponent {
  private DaggerWorkingKeysRefreshingComponent() {
  }

  public static WorkingKeysRefreshingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WorkingKeysRefreshingComponent.Factory {
    @Override
    public WorkingKeysRefreshingComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null core component here, before any injection, rather than later when its
      // services are first read.
      Preconditions.checkNotNull(coreAppComponent);
      return new WorkingKeysRefreshingComponentImpl(coreAppComponent);
    }
  }

  private static final class WorkingKeysRefreshingComponentImpl implements WorkingKeysRefreshingComponent {
    private final CoreAppComponent coreAppComponent;

    private final WorkingKeysRefreshingComponentImpl workingKeysRefreshingComponentImpl = this;

    private WorkingKeysRefreshingComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;

    }

    private WorkingKeysRefreshingViewModelFactory workingKeysRefreshingViewModelFactory() {
      // checkNotNullFromComponent throws if the core component returns null for either service, so
      // a fragment is never handed a factory missing one of them.
      return new WorkingKeysRefreshingViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(WorkingKeysRefreshingFragment workingKeysRefreshingFragment) {
      injectWorkingKeysRefreshingFragment(workingKeysRefreshingFragment);
    }

    private WorkingKeysRefreshingFragment injectWorkingKeysRefreshingFragment(
        WorkingKeysRefreshingFragment instance) {
      WorkingKeysRefreshingFragment_MembersInjector.injectViewModelFactory(instance, workingKeysRefreshingViewModelFactory());
      return instance;
    }

  }
}
