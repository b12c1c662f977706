/*
 * Builds the restore-pincode dependency graph on top of a CoreAppComponent. factory() returns a
 * Factory, and its create wraps the core component in RestorePincodeComponentImpl, which runs
 * initialize once to chain Provider objects into a provider for RestorePincodeViewModelNew. Each
 * inject overload sets viewModelFactory on one of the two fragments. RestorePincodeFragment gets a
 * RestorePincodeViewModelFactory built eagerly from new interactors on every call.
 * RestorePincodeFragmentNew gets a RestorePincodeViewModelFactoryNew that holds the view-model
 * provider rather than a built view model. Every value taken from the core component passes
 * through checkNotNullFromComponent, so a null from core fails at the point of use.
 */
package ru.melnenia.features.restorepincode;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor;
import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor_Factory;
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor;
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor_Factory;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor_Factory;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeFragmentNew;
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeFragmentNew_MembersInjector;
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeViewModelNew;
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeViewModelNew_Factory;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRestorePincodeComponent {
  // The private constructor makes factory() the only entry point.
  private DaggerRestorePincodeComponent() {
  }

  // Factory keeps no state, so returning a new one on each call costs nothing and every instance
  // behaves the same.
  public static RestorePincodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RestorePincodeComponent.Factory {
    @Override
    public RestorePincodeComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here, before any provider is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new RestorePincodeComponentImpl(coreAppComponent);
    }
  }

  private static final class RestorePincodeComponentImpl implements RestorePincodeComponent {
    /**
     * This is the only source of core-owned services: the builder methods and every nested
     * provider read from it.
     */
    private final CoreAppComponent coreAppComponent;

    private final RestorePincodeComponentImpl restorePincodeComponentImpl = this;

    /**
     * The Provider fields stay null until initialize assigns them, and nothing reassigns them
     * afterwards.
     */
    private Provider<ApiClient> apiClient$core_releaseProvider;

    private Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider;

    private Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

    private Provider<ILocalSupportContactsProvider> localContactsProvider;

    private Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

    private Provider<RestorePincodeViewModelNew> restorePincodeViewModelNewProvider;

    private Provider<CheckPhoneRegisteredInteractor> checkPhoneRegisteredInteractorProvider;

    private Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider;

    private Provider<ResetPincodeInteractor> resetPincodeInteractorProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    private RestorePincodeComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      // initialize must run inside the constructor. restorePincodeViewModelFactoryNew passes
      // restorePincodeViewModelNewProvider along, so an inject before initialize would pass null.
      initialize(coreAppComponentParam);

    }

    /**
     * Builds a new interactor on each call and asks core for the ApiClient each time; nothing is
     * cached here. In this class it is only called from restorePincodeViewModelFactory.
     */
    private CheckPhoneRegisteredInteractor checkPhoneRegisteredInteractor() {
      return new CheckPhoneRegisteredInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release()));
    }

    /**
     * Like checkPhoneRegisteredInteractor, this creates a new instance on every call from a
     * freshly fetched ApiClient.
     */
    private SentConfirmationCodeInteractor sentConfirmationCodeInteractor() {
      return new SentConfirmationCodeInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release()));
    }

    /**
     * Like the two methods above, this creates a new instance per call, so each
     * RestorePincodeFragment injection gets its own reset interactor.
     */
    private ResetPincodeInteractor resetPincodeInteractor() {
      return new ResetPincodeInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release()));
    }

    /**
     * The argument order must match the RestorePincodeViewModelFactory constructor: phone check,
     * code sending, sync cancel, sync enable, pincode reset, event logging. This path takes no
     * GetSupportInfoInteractor, unlike the path for the newer fragment.
     */
    private RestorePincodeViewModelFactory restorePincodeViewModelFactory() {
      return new RestorePincodeViewModelFactory(checkPhoneRegisteredInteractor(), sentConfirmationCodeInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.cancelSynchronizationAndAwaitForCancellationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.enableSynchronizationInteractor()), resetPincodeInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    /**
     * Wraps the shared provider, not a view model, so the view model is created only when the
     * returned factory asks the provider for one.
     */
    private RestorePincodeViewModelFactoryNew restorePincodeViewModelFactoryNew() {
      return new RestorePincodeViewModelFactoryNew(restorePincodeViewModelNewProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponentParam) {
      // This provider does not fetch the ApiClient here; it asks core on every get.
      this.apiClient$core_releaseProvider = new ApiClient$core_releaseProvider(coreAppComponent);
      this.checkPhoneRegisteredInteractorProvider = CheckPhoneRegisteredInteractor_Factory.create(apiClient$core_releaseProvider);
      this.sentConfirmationCodeInteractorProvider = SentConfirmationCodeInteractor_Factory.create(apiClient$core_releaseProvider);
      this.resetPincodeInteractorProvider = ResetPincodeInteractor_Factory.create(apiClient$core_releaseProvider);
      this.cancelSynchronizationAndAwaitForCancellationInteractorProvider = new CancelSynchronizationAndAwaitForCancellationInteractorProvider(coreAppComponent);
      this.enableSynchronizationInteractorProvider = new EnableSynchronizationInteractorProvider(coreAppComponent);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponent);
      // These six providers exist only to feed getSupportInfoInteractorProvider below.
      this.localContactsProvider = new LocalContactsProviderProvider(coreAppComponent);
      this.teamViewerInstallDetectorProvider = new TeamViewerInstallDetectorProvider(coreAppComponent);
      this.getAppVersionNameInteractorProvider = new GetAppVersionNameInteractorProvider(coreAppComponent);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponent);
      this.getCurrentOrganizationInteractorProvider = new GetCurrentOrganizationInteractorProvider(coreAppComponent);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponent);
      // The six arguments follow GetSupportInfoInteractor_Factory.create's parameter order, so
      // reordering them would pass a provider where a different type is expected.
      this.getSupportInfoInteractorProvider = GetSupportInfoInteractor_Factory.create(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider);
      // This is the root of the graph for the newer fragment. It combines the three auth
      // interactors, the two synchronization interactors, event logging and support info, in the
      // factory's parameter order.
      this.restorePincodeViewModelNewProvider = RestorePincodeViewModelNew_Factory.create(checkPhoneRegisteredInteractorProvider, sentConfirmationCodeInteractorProvider, resetPincodeInteractorProvider, cancelSynchronizationAndAwaitForCancellationInteractorProvider, enableSynchronizationInteractorProvider, logEventInteractorProvider, getSupportInfoInteractorProvider);
    }

    @Override
    public void inject(RestorePincodeFragment restorePincodeFragment) {
      // The older fragment takes its factory through injectRestorePincodeFragment, which builds a
      // new RestorePincodeViewModelFactory on each call.
      injectRestorePincodeFragment(restorePincodeFragment);
    }

    @Override
    public void inject(RestorePincodeFragmentNew restorePincodeFragmentNew) {
      // The newer fragment goes through injectRestorePincodeFragmentNew, which wraps the single
      // view-model provider built in initialize.
      injectRestorePincodeFragmentNew(restorePincodeFragmentNew);
    }

    private RestorePincodeFragment injectRestorePincodeFragment(RestorePincodeFragment instance) {
      // The static injector method is called directly with a freshly built factory, so no Provider
      // is needed for this field.
      RestorePincodeFragment_MembersInjector.injectViewModelFactory(instance, restorePincodeViewModelFactory());
      return instance;
    }

    private RestorePincodeFragmentNew injectRestorePincodeFragmentNew(
        RestorePincodeFragmentNew instance) {
      // Each injection gets a new RestorePincodeViewModelFactoryNew, but all of them share
      // restorePincodeViewModelNewProvider.
      RestorePincodeFragmentNew_MembersInjector.injectViewModelFactory(instance, restorePincodeViewModelFactoryNew());
      return instance;
    }

    /**
     * This class and the nine after it share one pattern: keep the core component and ask it again
     * for the service on every get. The scope core gives a service therefore decides whether
     * callers share one instance.
     */
    private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletInteractor get() {
        // checkNotNullFromComponent throws if core returns null, so a missing binding fails on the
        // first get rather than deep inside an interactor.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
      }
    }

    private static final class GetCurrentOrganizationInteractorProvider implements Provider<GetCurrentOrganizationInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOrganizationInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOrganizationInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor());
      }
    }

    private static final class GetCurrentWorkplaceInteractorProvider implements Provider<GetCurrentWorkplaceInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentWorkplaceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentWorkplaceInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor());
      }
    }

    private static final class GetAppVersionNameInteractorProvider implements Provider<GetAppVersionNameInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetAppVersionNameInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetAppVersionNameInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor());
      }
    }

    private static final class TeamViewerInstallDetectorProvider implements Provider<ITeamViewerInstallDetector> {
      private final CoreAppComponent coreAppComponent;

      TeamViewerInstallDetectorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ITeamViewerInstallDetector get() {
        // Returns the detector that core supplies; GetSupportInfoInteractor receives it as its
        // second input.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector());
      }
    }

    private static final class LocalContactsProviderProvider implements Provider<ILocalSupportContactsProvider> {
      private final CoreAppComponent coreAppComponent;

      LocalContactsProviderProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ILocalSupportContactsProvider get() {
        // The local support contacts come from core on each get; they are the first input to
        // GetSupportInfoInteractor.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider());
      }
    }

    private static final class LogEventInteractorProvider implements Provider<LogEventInteractor> {
      private final CoreAppComponent coreAppComponent;

      LogEventInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LogEventInteractor get() {
        // Both graph paths use event logging. The older path fetches it directly in
        // restorePincodeViewModelFactory, and the newer path goes through this provider.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor());
      }
    }

    private static final class EnableSynchronizationInteractorProvider implements Provider<EnableSynchronizationInteractor> {
      private final CoreAppComponent coreAppComponent;

      EnableSynchronizationInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public EnableSynchronizationInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.enableSynchronizationInteractor());
      }
    }

    private static final class CancelSynchronizationAndAwaitForCancellationInteractorProvider implements Provider<CancelSynchronizationAndAwaitForCancellationInteractor> {
      private final CoreAppComponent coreAppComponent;

      CancelSynchronizationAndAwaitForCancellationInteractorProvider(
          CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public CancelSynchronizationAndAwaitForCancellationInteractor get() {
        // The older path fetches the cancel interactor directly and the newer path goes through
        // this provider, so both rely on core returning a non-null value.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.cancelSynchronizationAndAwaitForCancellationInteractor());
      }
    }

    private static final class ApiClient$core_releaseProvider implements Provider<ApiClient> {
      private final CoreAppComponent coreAppComponent;

      ApiClient$core_releaseProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ApiClient get() {
        // The three auth interactor factories read the ApiClient through this provider, so each of
        // their get calls reaches core once for it.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release());
      }
    }
  }
}
