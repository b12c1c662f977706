/*
 * Connects the activate-workplace screens to the core application component. factory() yields a
 * Factory whose create takes a non-null CoreAppComponent and returns a component implementation.
 * Each inject call builds a new ActivateWorkplaceViewModelFactory from core dependencies and
 * writes it into the fragment through the matching members injector. Nothing is cached, so every
 * injection constructs fresh helper objects around whatever the core component returns.
 */
package ru.melnenia.features.activateworkplace;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class DaggerActivateWorkplaceComponent {
  /**
   * The constructor is private because the class serves only as an entry point for factory().
   */
  private DaggerActivateWorkplaceComponent() {
  }

  public static ActivateWorkplaceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActivateWorkplaceComponent.Factory {
    @Override
    public ActivateWorkplaceComponent create(CoreAppComponent coreAppComponent) {
      // Fails fast on a null core component, before any dependency is requested from it.
      Preconditions.checkNotNull(coreAppComponent);
      return new ActivateWorkplaceComponentImpl(coreAppComponent);
    }
  }

  private static final class ActivateWorkplaceComponentImpl implements ActivateWorkplaceComponent {
    private final CoreAppComponent coreAppComponent;

    private final ActivateWorkplaceComponentImpl activateWorkplaceComponentImpl = this;

    private ActivateWorkplaceComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    /**
     * Builds a new support-info interactor on every call from six core dependencies.
     */
    private GetSupportInfoInteractor getSupportInfoInteractor() {
      // checkNotNullFromComponent throws if the core component returns null for any of these, so a
      // missing core binding shows up at injection time.
      return new GetSupportInfoInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
    }

    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    private ActivateWorkplaceViewModelFactory activateWorkplaceViewModelFactory() {
      // Also builds new support-info and manager helpers each time, so two fragments injected one
      // after the other never share them.
      return new ActivateWorkplaceViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.activateWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentAccessTokenInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentOrganizationGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentWorkplaceGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentOutletGuidInteractor()), getSupportInfoInteractor(), teamViewerManager(), Preconditions.checkNotNullFromComponent(coreAppComponent.getIsSignUpAllowedInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(ActivateWorkplaceFragment activateWorkplaceFragment) {
      injectActivateWorkplaceFragment(activateWorkplaceFragment);
    }

    @Override
    public void inject(ActivateWorkplaceFragmentNew activateWorkplaceFragmentNew) {
      injectActivateWorkplaceFragmentNew(activateWorkplaceFragmentNew);
    }

    private ActivateWorkplaceFragment injectActivateWorkplaceFragment(
        ActivateWorkplaceFragment instance) {
      // Calls the static injector method directly with a factory built just now, without going
      // through a provider.
      ActivateWorkplaceFragment_MembersInjector.injectViewModelFactory(instance, activateWorkplaceViewModelFactory());
      return instance;
    }

    private ActivateWorkplaceFragmentNew injectActivateWorkplaceFragmentNew(
        ActivateWorkplaceFragmentNew instance) {
      ActivateWorkplaceFragmentNew_MembersInjector.injectViewModelFactory(instance, activateWorkplaceViewModelFactory());
      // Returns the same instance it was given, once its field has been set.
      return instance;
    }
  }
}
