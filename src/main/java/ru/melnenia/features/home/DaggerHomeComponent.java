/*
 * Builds the dependency graph for the home screen. A factory checks the core application component
 * and creates HomeComponentImpl, whose initialize wraps each needed core accessor in a small
 * Provider and chains these into factories for the support info interactor, the TeamViewer manager
 * and finally HomeViewModelImpl. Injecting a HomeFragment gives it a new HomeViewModelFactory
 * built on that last provider. Building the graph resolves nothing: each core accessor runs only
 * when its provider's get is called, and none of the nested providers caches its result.
 */
package ru.melnenia.features.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor;
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor_Factory;
import ru.melnenia.libraries.support.utils.TeamViewerManager;
import ru.melnenia.libraries.support.utils.TeamViewerManager_Factory;

/**
 * Silences raw-type and unchecked warnings for the generic Provider wiring in the nested classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent {
  // The private constructor means the class cannot be instantiated and serves only its static
  // factory method.
  private DaggerHomeComponent() {
  }

  // Returns a new stateless Factory on each call; components come only from its create method.
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null core component here with a NullPointerException, before any provider
      // captures the reference and fails later on its first get.
      Preconditions.checkNotNull(coreAppComponent);
      return new HomeComponentImpl(coreAppComponent);
    }
  }

  // Holds one Provider per dependency; initialize assigns each field once during construction, and
  // nothing reassigns them afterwards.
  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

    private Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider;

    private Provider<SetPincodeHashForPincodeSkipInteractor> setPincodeHashForPincodeSkipInteractorProvider;

    private Provider<ILocalSupportContactsProvider> localContactsProvider;

    private Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

    private Provider<TeamViewerManager> teamViewerManagerProvider;

    private Provider<GetLocalStorePackageInteractor> getLocalStorePackageInteractorProvider;

    private Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

    private Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

    private Provider<GetHomeBannersInteractor> getHomeBannersInteractorProvider;

    private Provider<StringResolver> stringResolverProvider;

    /**
     * Read only by homeViewModelFactory; the other Provider fields exist only to be passed into
     * the factory calls in initialize.
     */
    private Provider<HomeViewModelImpl> homeViewModelImplProvider;

    /**
     * initialize runs inside the constructor, so every provider is assigned before the component
     * is returned and inject can be called; otherwise homeViewModelFactory would wrap a null
     * provider.
     */
    private HomeComponentImpl(CoreAppComponent coreAppComponentParam) {
      initialize(coreAppComponentParam);
    }

    private HomeViewModelFactory homeViewModelFactory() {
      // Each injection gets a new factory, but all of them wrap the same
      // homeViewModelImplProvider, so fragments injected by this component share one provider
      // graph.
      return new HomeViewModelFactory(homeViewModelImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponentParam) {
      // These wrappers only keep the core component reference; initialize calls none of its
      // accessor methods.
      this.getCurrentEmployeeInteractorProvider = new GetCurrentEmployeeInteractorProvider(coreAppComponentParam);
      this.getCurrentOutletPermissionsInteractorProvider = new GetCurrentOutletPermissionsInteractorProvider(coreAppComponentParam);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
      this.setCurrentEmployeeGuidInteractorProvider = new SetCurrentEmployeeGuidInteractorProvider(coreAppComponentParam);
      this.setPincodeHashForPincodeSkipInteractorProvider = new SetPincodeHashForPincodeSkipInteractorProvider(coreAppComponentParam);
      this.localContactsProvider = new LocalContactsProviderProvider(coreAppComponentParam);
      this.teamViewerInstallDetectorProvider = new TeamViewerInstallDetectorProvider(coreAppComponentParam);
      this.getAppVersionNameInteractorProvider = new GetAppVersionNameInteractorProvider(coreAppComponentParam);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      this.getCurrentOrganizationInteractorProvider = new GetCurrentOrganizationInteractorProvider(coreAppComponentParam);
      // Order matters: this call needs the six providers assigned on the lines above (local
      // contacts, TeamViewer install detector, app version name, workplace, organization and
      // outlet), and moving it earlier would pass null providers.
      this.getSupportInfoInteractorProvider = GetSupportInfoInteractor_Factory.create(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider);
      this.getLocalStorePackageInteractorProvider = new GetLocalStorePackageInteractorProvider(coreAppComponentParam);
      // Reuses the teamViewerInstallDetectorProvider already given to the support info factory,
      // together with the local store package provider assigned just before.
      this.teamViewerManagerProvider = TeamViewerManager_Factory.create(teamViewerInstallDetectorProvider, getLocalStorePackageInteractorProvider);
      // The fiscal registrar, payment terminal, banners and string resolver providers each go only
      // into the view model factory below.
      this.getDefaultFiscalRegistrarInteractorProvider = new GetDefaultFiscalRegistrarInteractorProvider(coreAppComponentParam);
      this.getDefaultPaymentTerminalInteractorProvider = new GetDefaultPaymentTerminalInteractorProvider(coreAppComponentParam);
      this.getHomeBannersInteractorProvider = new GetHomeBannersInteractorProvider(coreAppComponentParam);
      this.stringResolverProvider = new StringResolverProvider(coreAppComponentParam);
      // Assigned last because it consumes eleven providers, including the two composite ones built
      // above; the outlet provider is also shared with the support info factory.
      this.homeViewModelImplProvider = HomeViewModelImpl_Factory.create(getCurrentEmployeeInteractorProvider, getCurrentOutletPermissionsInteractorProvider, getCurrentOutletInteractorProvider, setCurrentEmployeeGuidInteractorProvider, setPincodeHashForPincodeSkipInteractorProvider, getSupportInfoInteractorProvider, teamViewerManagerProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getHomeBannersInteractorProvider, stringResolverProvider);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // Delegates to injectHomeFragment and discards its return value; the view model factory is
      // the only member set.
      injectHomeFragment(homeFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Builds a fresh HomeViewModelFactory on every call, so injecting the same fragment twice
      // replaces its factory with a new instance.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, homeViewModelFactory());
      return instance;
    }

    /**
     * Adapts one core component accessor to Provider; it captures the core component when
     * constructed and queries it lazily on every get.
     */
    private static final class GetCurrentEmployeeInteractorProvider implements Provider<GetCurrentEmployeeInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentEmployeeInteractor get() {
        // checkNotNullFromComponent throws a NullPointerException if the core component returns
        // null, so a missing binding fails at the first get and not during initialize.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor());
      }
    }

    private static final class GetCurrentOutletPermissionsInteractorProvider implements Provider<GetCurrentOutletPermissionsInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletPermissionsInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletPermissionsInteractor get() {
        // Nothing is memoized: each get calls the core accessor again, so whether callers share
        // one interactor depends on the core component.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletPermissionsInteractor());
      }
    }

    private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
      }
    }

    private static final class SetCurrentEmployeeGuidInteractorProvider implements Provider<SetCurrentEmployeeGuidInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentEmployeeGuidInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentEmployeeGuidInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentEmployeeGuidInteractor());
      }
    }

    private static final class SetPincodeHashForPincodeSkipInteractorProvider implements Provider<SetPincodeHashForPincodeSkipInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetPincodeHashForPincodeSkipInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetPincodeHashForPincodeSkipInteractor get() {
        // The current employee, outlet permissions, employee guid and pincode skip providers each
        // feed only the view model factory.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setPincodeHashForPincodeSkipInteractor());
      }
    }

    private static final class LocalContactsProviderProvider implements Provider<ILocalSupportContactsProvider> {
      private final CoreAppComponent coreAppComponent;

      LocalContactsProviderProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ILocalSupportContactsProvider get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider());
      }
    }

    private static final class TeamViewerInstallDetectorProvider implements Provider<ITeamViewerInstallDetector> {
      private final CoreAppComponent coreAppComponent;

      TeamViewerInstallDetectorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ITeamViewerInstallDetector get() {
        // This one detector provider feeds two consumers, the support info factory and the
        // TeamViewer manager factory.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector());
      }
    }

    private static final class GetAppVersionNameInteractorProvider implements Provider<GetAppVersionNameInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetAppVersionNameInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetAppVersionNameInteractor get() {
        // The app version name, workplace, organization and local contacts providers feed only the
        // support info factory.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor());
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

    private static final class GetLocalStorePackageInteractorProvider implements Provider<GetLocalStorePackageInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetLocalStorePackageInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetLocalStorePackageInteractor get() {
        // Used only by the TeamViewer manager factory.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor());
      }
    }

    private static final class GetDefaultFiscalRegistrarInteractorProvider implements Provider<GetDefaultFiscalRegistrarInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetDefaultFiscalRegistrarInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetDefaultFiscalRegistrarInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor());
      }
    }

    private static final class GetDefaultPaymentTerminalInteractorProvider implements Provider<GetDefaultPaymentTerminalInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetDefaultPaymentTerminalInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetDefaultPaymentTerminalInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor());
      }
    }

    private static final class GetHomeBannersInteractorProvider implements Provider<GetHomeBannersInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetHomeBannersInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetHomeBannersInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getHomeBannersInteractor());
      }
    }

    private static final class StringResolverProvider implements Provider<StringResolver> {
      private final CoreAppComponent coreAppComponent;

      StringResolverProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public StringResolver get() {
        // Like the other wrappers, it does no caching or conversion, only the null check on the
        // core result.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver());
      }
    }
  }
}
