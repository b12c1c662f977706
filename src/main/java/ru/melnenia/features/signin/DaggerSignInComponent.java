/*
 * Wires the sign-in screens into Dagger. The Builder collects a CoreAppComponent and a
 * LifePosApiOperationsComponent, and build hands both to SignInComponentImpl. The two inject
 * methods then give each SignInFragment or SignInFragmentNew a freshly built
 * SignInViewModelFactory. That factory takes every dependency from the two parent components,
 * apart from a support-info interactor and a TeamViewerManager, which are built here. Nothing is
 * cached, so each injection builds the whole graph again.
 */
package ru.melnenia.features.signin;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class DaggerSignInComponent {
  private DaggerSignInComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. A setter called twice keeps the last value it was
   * given.
   */
  public static final class Builder {
    private CoreAppComponent coreAppComponent;

    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // Fails at once with a NullPointerException on a null argument, so build never sees a null
      // it was handed.
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    public SignInComponent build() {
      // Throws an IllegalStateException if either setter was never called, so a missing parent is
      // caught before any injection.
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new SignInComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }

  private static final class SignInComponentImpl implements SignInComponent {
    private final CoreAppComponent coreAppComponent;

    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private final SignInComponentImpl signInComponentImpl = this;

    private SignInComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.lifePosApiOperationsComponent = lifePosApiOperationsComponentParam;


    }

    /**
     * Builds a new interactor on each call from six objects of the core component.
     * checkNotNullFromComponent turns a null from any of those component methods into an immediate
     * exception instead of a null inside the interactor.
     */
    private GetSupportInfoInteractor getSupportInfoInteractor() {
      return new GetSupportInfoInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
    }

    /**
     * teamViewerInstallDetector is also asked for by getSupportInfoInteractor. Whether both
     * receive the same instance depends on the core component.
     */
    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    /**
     * Assembles the factory from 17 arguments, and their order must match the
     * SignInViewModelFactory constructor. One argument comes from the API operations component,
     * two are built by the helper methods above, and the rest come from the core component. A new
     * factory is made for every fragment injection.
     */
    private SignInViewModelFactory signInViewModelFactory() {
      return new SignInViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.singInByPinCodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentEmployeeGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getHideSkipPincodeDialogForEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setHideSkipPincodeDialogForEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPincodeHashForPincodeSkipInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setPincodeHashForPincodeSkipInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), getSupportInfoInteractor(), teamViewerManager(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetLastAppVersionInfoInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentAppVersionStateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAutomaticShiftManagementEnabledInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setAutomaticShiftManagementEnabledInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPincodeHashForAutoShiftManagementInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setPincodeHashForAutoShiftManagementInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.appStoreManager$core_release()));
    }

    /**
     * Must run before the fragment reads viewModelFactory, since the field is only filled in here.
     */
    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(SignInFragmentNew signInFragmentNew) {
      injectSignInFragmentNew(signInFragmentNew);
    }

    /**
     * Passes the fragment to the static injector helper and returns the same instance, now holding
     * its factory.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectViewModelFactory(instance, signInViewModelFactory());
      return instance;
    }

    private SignInFragmentNew injectSignInFragmentNew(SignInFragmentNew instance) {
      SignInFragmentNew_MembersInjector.injectViewModelFactory(instance, signInViewModelFactory());
      return instance;
    }
  }
}
