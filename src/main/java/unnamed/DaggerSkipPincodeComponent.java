/*
 * Builds the dependency graph that fills a SkipPincodeFragment's view-model factory from two
 * parent components. Callers get a Builder, pass both a CoreAppComponent and a
 * LifePosApiOperationsComponent, then call build. The resulting component keeps both parents and,
 * on each inject call, makes a new SignInViewModelFactory from their provisions plus two helpers
 * it builds itself. Nothing is cached, so every injection asks the parents again for each
 * dependency.
 */
package unnamed;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.signin.SignInViewModelFactory;
import ru.melnenia.features.signin.SkipPincodeFragment;
import ru.melnenia.features.signin.SkipPincodeFragment_MembersInjector;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

/**
 * Has only static entry points; the private constructor keeps it from being instantiated.
 */
public final class DaggerSkipPincodeComponent {
  private DaggerSkipPincodeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two parent components; the setters can be called in any order and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CoreAppComponent coreAppComponent;

    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    /**
     * Rejects null here with a NullPointerException, so a null never reaches build.
     */
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException if either parent was never set, before any component
     * exists.
     */
    public SkipPincodeComponent build() {
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new SkipPincodeComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }

  /**
   * Keeps no instances of its own; each factory method below builds a fresh object per call from
   * the stored parents.
   */
  private static final class SkipPincodeComponentImpl implements SkipPincodeComponent {
    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private final CoreAppComponent coreAppComponent;

    private final SkipPincodeComponentImpl skipPincodeComponentImpl = this;

    private SkipPincodeComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      this.lifePosApiOperationsComponent = lifePosApiOperationsComponentParam;
      this.coreAppComponent = coreAppComponentParam;


    }

    /**
     * Uses six core provisions; any of them returning null makes checkNotNullFromComponent throw
     * NullPointerException instead of passing null on.
     */
    private GetSupportInfoInteractor getSupportInfoInteractor() {
      return new GetSupportInfoInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
    }

    /**
     * Asks the core component for the TeamViewer install detector again, separately from the call
     * in getSupportInfoInteractor.
     */
    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    /**
     * Draws every argument from the core component except the last-app-version interactor, which
     * comes from the API operations component, plus the two locally built helpers. The argument
     * order must match the SignInViewModelFactory constructor.
     */
    private SignInViewModelFactory signInViewModelFactory() {
      return new SignInViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.singInByPinCodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentEmployeeGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getHideSkipPincodeDialogForEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setHideSkipPincodeDialogForEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPincodeHashForPincodeSkipInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setPincodeHashForPincodeSkipInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), getSupportInfoInteractor(), teamViewerManager(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetLastAppVersionInfoInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentAppVersionStateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAutomaticShiftManagementEnabledInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setAutomaticShiftManagementEnabledInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPincodeHashForAutoShiftManagementInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setPincodeHashForAutoShiftManagementInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.appStoreManager$core_release()));
    }

    /**
     * Each call sets a new factory on the fragment, replacing any set before.
     */
    @Override
    public void inject(SkipPincodeFragment fragment) {
      injectSkipPincodeFragment(fragment);
    }

    private SkipPincodeFragment injectSkipPincodeFragment(SkipPincodeFragment instance) {
      // Sets the fragment's view-model factory field through the generated members injector; it is
      // the only member this component injects.
      SkipPincodeFragment_MembersInjector.injectViewModelFactory(instance, signInViewModelFactory());
      return instance;
    }
  }
}
