/*
 * Builds the periphery-initialization feature's objects from a CoreAppComponent, in the same way
 * as the import-order component. Both fragment types get an InitializePeripheryViewModelFactory
 * made from four core interactors. A new factory is built for each inject call, so fragments never
 * share one. A null core component is rejected in create, and null interactors are rejected when a
 * factory is built.
 */
package ru.melnenia.features.initializeperiphery;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerInitializePeripheryComponent {
  private DaggerInitializePeripheryComponent() {
  }

  public static InitializePeripheryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InitializePeripheryComponent.Factory {
    @Override
    public InitializePeripheryComponent create(CoreAppComponent coreAppComponent) {
      // Throws a NullPointerException on null before any component exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new InitializePeripheryComponentImpl(coreAppComponent);
    }
  }

  private static final class InitializePeripheryComponentImpl implements InitializePeripheryComponent {
    private final CoreAppComponent coreAppComponent;

    private final InitializePeripheryComponentImpl initializePeripheryComponentImpl = this;

    private InitializePeripheryComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;

    }

    @Override
    public void inject(InitializePeripheryFragment fragment) {
      // The overload is picked by the argument's static type, so a reference declared as the other
      // fragment class goes to the other inject method.
      injectInitializePeripheryFragment(fragment);
    }

    @Override
    public void inject(InitializePeripheryFragmentNew fragment) {
      injectInitializePeripheryFragmentNew(fragment);
    }

    private InitializePeripheryViewModelFactory initializePeripheryViewModelFactory() {
      // Calls the four core accessors in constructor order on each use. Each result is checked
      // non-null, so a missing interactor fails during injection.
      return new InitializePeripheryViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.isWorkplaceActivatedInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isRegistrarAutoRegistrationAllowedInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isRegistrarAutoRegistrationAdminAreaAllowedInteractor()));
    }

    private InitializePeripheryFragment injectInitializePeripheryFragment(
        InitializePeripheryFragment instance) {
      InitializePeripheryFragment_MembersInjector.injectViewModelFactory(instance, initializePeripheryViewModelFactory());
      return instance;
    }

    private InitializePeripheryFragmentNew injectInitializePeripheryFragmentNew(
        InitializePeripheryFragmentNew instance) {
      // Goes through a separate call to the builder, so this fragment's factory is a different
      // object from the one InitializePeripheryFragment receives.
      InitializePeripheryFragmentNew_MembersInjector.injectViewModelFactory(instance, initializePeripheryViewModelFactory());
      return instance;
    }
  }
}
