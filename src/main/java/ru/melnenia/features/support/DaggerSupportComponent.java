/*
 * Builds the support screen's dependency component from the core app component and uses it to fill
 * a SupportFragment. factory() returns a Factory whose create() rejects a null core component and
 * wraps it. inject() then builds a new SupportViewModelFactory from eight dependencies read from
 * the core component and stores it in the fragment's field.
 */
package ru.melnenia.features.support;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSupportComponent {
  private DaggerSupportComponent() {
  }

  public static SupportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SupportComponent.Factory {
    @Override
    public SupportComponent create(CoreAppComponent coreAppComponent) {
      // Failing here reports a missing core component when the component is created, not at the
      // first inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new SupportComponentImpl(coreAppComponent);
    }
  }

  private static final class SupportComponentImpl implements SupportComponent {
    private final CoreAppComponent coreAppComponent;

    private final SupportComponentImpl supportComponentImpl = this;

    private SupportComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportViewModelFactory supportViewModelFactory() {
      // Each dependency is read again and null-checked on every call, so a core component that
      // returns null for any of them throws during injection; nothing is cached between
      // injections.
      return new SupportViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor()));
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.injectViewModelFactory(instance, supportViewModelFactory());
      return instance;
    }
  }
}
