/*
 * Builds the application's dependency graph on top of a core component and injects the App
 * instance with it. A caller obtains the graph through factory(), then create(), which checks both
 * inputs for null and builds ApplicationComponentImpl. The constructor wires every provider in
 * initialize() before inject(App) can run, and injectApp reads those providers. Most values come
 * straight from CoreAppComponent accessors, each wrapped in a small Provider class. The periphery
 * driver list is the one value built here: seventeen core-backed providers feed a
 * DriversProviderContext, which ApplicationModule turns into a list that is created once per
 * component and then shared.
 */
package ru.melnenia.pos;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melnenia.core.CoreApp_MembersInjector;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor;
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor;
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor;
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.tools.PermissionsChecker;
import ru.melnenia.periphery.drivers.IPeripheryDriver;
import ru.melnenia.telemetry.Telemetry;

/**
 * Entry point of the graph; the class only exposes factory() and keeps its implementation in
 * private nested classes.
 */
public final class DaggerApplicationComponent {
   /**
    * Private so the class cannot be instantiated; callers must go through factory().
    */
   private DaggerApplicationComponent() {
   }

   /**
    * Returns a new stateless Factory on each call. Each create() on it builds an independent graph
    * with its own memoized driver list.
    */
   public static ApplicationComponent.Factory factory() {
      return new DaggerApplicationComponent.Factory();
   }

   /**
    * Holds all provider wiring for one graph instance. Providers are set in initialize(), called
    * from the constructor, so every field is non-null before inject(App) can be called.
    */
   private static final class ApplicationComponentImpl implements ApplicationComponent {
      /**
       * Kept after construction because injectApp and retailAppApplicationCallbacks call core
       * accessors directly on each injection, not through the provider fields.
       */
      private final CoreAppComponent coreAppComponent;

      private final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

      private Provider<Context> contextProvider;

      private Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider;

      private Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;

      private Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

      private Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider;

      private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

      private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

      private Provider<PermissionsChecker> getPermissionsCheckerProvider;

      private Provider<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider;

      private Provider<GetMelneniaSbpDevicesSettingsInteractor> getMelneniaSbpDevicesSettingsInteractorProvider;

      private Provider<GetNadexSoftPosVSNInteractor> getNadexSoftPosVSNInteractorProvider;

      private Provider<CktSoftPosExtensionValidatorInteractor> getCktSoftPosInnInteractorProvider;

      private Provider<GetMelneniaSmartPosBase64EmvConfigInteractor> getMelneniaSmartPosBase64EmvConfigInteractorProvider;

      private Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

      private Provider<GetPodeliBNPLExtensionInteractor> getPodeliBNPLExtensionInteractorProvider;

      private Provider<Telemetry> telemetryProvider;

      private Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider;

      /**
       * Builds a DriversProviderContext from the seventeen core-backed providers above. It is not
       * wrapped in DoubleCheck, so caching it is left to DriversProviderContext_Factory.
       */
      private Provider<DriversProviderContext> driversProviderContextProvider;

      /**
       * Wrapped in DoubleCheck, so the driver list is built on the first get() only; every later
       * get() returns that same list for the life of this component.
       */
      private Provider<List<? extends IPeripheryDriver>> provideDriversProvider;

      /**
       * Assigns coreAppComponent before initialize runs. The providers built there capture the
       * parameter itself, so they would work even without the field, but injectApp relies on the
       * field.
       */
      private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
          CoreAppComponent coreAppComponentParam) {
         this.applicationComponentImpl = this;
         this.coreAppComponent = coreAppComponentParam;
         initialize(applicationModuleParam, coreAppComponentParam);
      }

      /**
       * Creates a new RetailAppApplicationCallbacks on every call, with nothing cached. The
       * synchronization interactor is fetched from the core component each time, and a null result
       * throws a NullPointerException instead of being passed on.
       */
      private RetailAppApplicationCallbacks retailAppApplicationCallbacks() {
         return new RetailAppApplicationCallbacks(Preconditions.checkNotNullFromComponent(coreAppComponent.startSynchronizationInteractor()));
      }

      /**
       * Order matters: the seventeen wrapper providers must exist before
       * DriversProviderContext_Factory.create receives them, and driversProviderContextProvider
       * must exist before the driver factory on the last line is built. Reordering these
       * assignments would pass null providers into the factories.
       */
      private void initialize(final ApplicationModule applicationModuleParam,
          final CoreAppComponent coreAppComponentParam) {
         // The wrapper providers only store the core component; they call its accessors when get()
         // is invoked, not here.
         this.contextProvider = new DaggerApplicationComponent.ApplicationComponentImpl.ContextProvider(coreAppComponentParam);
         this.getCurrentAccessTokenInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentAccessTokenInteractorProvider(coreAppComponentParam);
         this.getCurrentOutletGuidInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentOutletGuidInteractorProvider(coreAppComponentParam);
         this.getCurrentEmployeeGuidInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentEmployeeGuidInteractorProvider(coreAppComponentParam);
         this.getCurrentOrganizationGuidInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentOrganizationGuidInteractorProvider(coreAppComponentParam);
         this.getCurrentOutletInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentOutletInteractorProvider(coreAppComponentParam);
         this.appPeripheryDeviceSettingsStorageProvider = new DaggerApplicationComponent.ApplicationComponentImpl.AppPeripheryDeviceSettingsStorageProvider(coreAppComponentParam);
         this.getPermissionsCheckerProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetPermissionsCheckerProvider(coreAppComponentParam);
         this.getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetMelneniaCloudFiscalizationDevicesSettingsInteractorProvider(coreAppComponentParam);
         this.getMelneniaSbpDevicesSettingsInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetMelneniaSbpDevicesSettingsInteractorProvider(coreAppComponentParam);
         this.getNadexSoftPosVSNInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetNadexSoftPosVSNInteractorProvider(coreAppComponentParam);
         this.getCktSoftPosInnInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCktSoftPosInnInteractorProvider(coreAppComponentParam);
         this.getMelneniaSmartPosBase64EmvConfigInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetMelneniaSmartPosBase64EmvConfigInteractorProvider(coreAppComponentParam);
         this.getCurrentWorkplaceGuidInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetCurrentWorkplaceGuidInteractorProvider(coreAppComponentParam);
         this.getPodeliBNPLExtensionInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetPodeliBNPLExtensionInteractorProvider(coreAppComponentParam);
         this.telemetryProvider = new DaggerApplicationComponent.ApplicationComponentImpl.TelemetryProvider(coreAppComponentParam);
         this.getPreferredSoftPosDriverModeInteractorProvider = new DaggerApplicationComponent.ApplicationComponentImpl.GetPreferredSoftPosDriverModeInteractorProvider(coreAppComponentParam);
         // Arguments are positional and must match DriversProviderContext_Factory's parameter
         // order exactly. Swapping two providers of the same type, such as two Guid interactors,
         // would still compile but would feed the wrong value.
         this.driversProviderContextProvider = DriversProviderContext_Factory.create(contextProvider, getCurrentAccessTokenInteractorProvider, getCurrentOutletGuidInteractorProvider, getCurrentEmployeeGuidInteractorProvider, getCurrentOrganizationGuidInteractorProvider, getCurrentOutletInteractorProvider, appPeripheryDeviceSettingsStorageProvider, getPermissionsCheckerProvider, getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider, getMelneniaSbpDevicesSettingsInteractorProvider, getNadexSoftPosVSNInteractorProvider, getCktSoftPosInnInteractorProvider, getMelneniaSmartPosBase64EmvConfigInteractorProvider, getCurrentWorkplaceGuidInteractorProvider, getPodeliBNPLExtensionInteractorProvider, telemetryProvider, getPreferredSoftPosDriverModeInteractorProvider);
         // Combines the module with the driver context; DoubleCheck makes the resulting list a
         // per-component singleton even if several threads call get() at once.
         this.provideDriversProvider = DoubleCheck.provider(ApplicationModule_ProvideDriversFactory.create(applicationModuleParam, driversProviderContextProvider));
      }

      /**
       * Public injection entry; it discards the instance returned by injectApp because the caller
       * already holds the App.
       */
      @Override
      public void inject(App app) {
         injectApp(app);
      }

      /**
       * Sets the CoreApp-level members first and the App-level members after. Every core value is
       * null-checked, so a core accessor that returns null stops injection with a
       * NullPointerException part-way, leaving the later fields unset. Calling inject twice on the
       * same component hands out the same driver list both times, because of the DoubleCheck
       * wrapper.
       */
      private App injectApp(App instance) {
         CoreApp_MembersInjector.injectManager(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.appStateManager$core_release()));
         CoreApp_MembersInjector.injectMaintenance(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.commonApplicationCallbacks$core_release()));
         CoreApp_MembersInjector.injectPreferencesPropsInitializer(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.preferencesPropsInitializer$core_release()));
         CoreApp_MembersInjector.inject_apiClient(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release()));
         CoreApp_MembersInjector.injectPeripheryInitializationServiceLauncher(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.peripheryInitializationServiceLauncher$core_release()));
         CoreApp_MembersInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.appRouter()));
         CoreApp_MembersInjector.injectAppNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.navigatorHolder()));
         // Gets a fresh callbacks object from retailAppApplicationCallbacks(), not a shared one.
         App_MembersInjector.injectRetailAppApplicationCallbacks(instance, retailAppApplicationCallbacks());
         App_MembersInjector.injectIsCurrentOutletBindedInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.isCurrentOutletBindedInteractor()));
         // Reads the organization Guid interactor directly from the core component, separately
         // from getCurrentOrganizationGuidInteractorProvider, which is only used for the driver
         // context.
         App_MembersInjector.injectGetCurrentOrganizationGuidInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationGuidInteractor()));
         // The first injection triggers building the driver list, so its cost and any failure in
         // the driver factories surface here.
         App_MembersInjector.injectDrivers(instance, provideDriversProvider.get());
         return instance;
      }

      /**
       * Each wrapper below follows the same pattern: keep the core component and, on each get(),
       * return its accessor's result after a null check. Whether the same instance comes back each
       * time depends on CoreAppComponent; these wrappers add no caching.
       */
      private static final class ContextProvider implements Provider<Context> {
         private final CoreAppComponent coreAppComponent;

         ContextProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public Context get() {
            // Supplies the Context used as the first argument to the driver context factory.
            return Preconditions.checkNotNullFromComponent(coreAppComponent.context());
         }
      }

      /**
       * Feeds the second argument of DriversProviderContext_Factory.create.
       */
      private static final class GetCurrentAccessTokenInteractorProvider implements Provider<GetCurrentAccessTokenInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCurrentAccessTokenInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetCurrentAccessTokenInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentAccessTokenInteractor());
         }
      }

      /**
       * Feeds the third argument of the driver context factory.
       */
      private static final class GetCurrentOutletGuidInteractorProvider implements Provider<GetCurrentOutletGuidInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCurrentOutletGuidInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetCurrentOutletGuidInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletGuidInteractor());
         }
      }

      /**
       * Feeds the fourth argument of the driver context factory.
       */
      private static final class GetCurrentEmployeeGuidInteractorProvider implements Provider<GetCurrentEmployeeGuidInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCurrentEmployeeGuidInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetCurrentEmployeeGuidInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeGuidInteractor());
         }
      }

      /**
       * Feeds the fifth argument of the driver context factory. App receives the same core
       * accessor's result separately in injectApp.
       */
      private static final class GetCurrentOrganizationGuidInteractorProvider implements Provider<GetCurrentOrganizationGuidInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCurrentOrganizationGuidInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetCurrentOrganizationGuidInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationGuidInteractor());
         }
      }

      /**
       * Feeds the sixth argument of the driver context factory.
       */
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

      /**
       * Feeds the seventh argument of the driver context factory; the storage comes from the core
       * component, not from this module.
       */
      private static final class AppPeripheryDeviceSettingsStorageProvider implements Provider<AppPeripheryDeviceSettingsStorage> {
         private final CoreAppComponent coreAppComponent;

         AppPeripheryDeviceSettingsStorageProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public AppPeripheryDeviceSettingsStorage get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.appPeripheryDeviceSettingsStorage());
         }
      }

      /**
       * Feeds the eighth argument of the driver context factory.
       */
      private static final class GetPermissionsCheckerProvider implements Provider<PermissionsChecker> {
         private final CoreAppComponent coreAppComponent;

         GetPermissionsCheckerProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public PermissionsChecker get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getPermissionsChecker());
         }
      }

      /**
       * Feeds the ninth argument of the driver context factory.
       */
      private static final class GetMelneniaCloudFiscalizationDevicesSettingsInteractorProvider implements Provider<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetMelneniaCloudFiscalizationDevicesSettingsInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetMelneniaCloudFiscalizationDevicesSettingsInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getMelneniaCloudFiscalizationDevicesSettingsInteractor());
         }
      }

      /**
       * Feeds the tenth argument of the driver context factory.
       */
      private static final class GetMelneniaSbpDevicesSettingsInteractorProvider implements Provider<GetMelneniaSbpDevicesSettingsInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetMelneniaSbpDevicesSettingsInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetMelneniaSbpDevicesSettingsInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getMelneniaSbpDevicesSettingsInteractor());
         }
      }

      /**
       * Feeds the eleventh argument of the driver context factory.
       */
      private static final class GetNadexSoftPosVSNInteractorProvider implements Provider<GetNadexSoftPosVSNInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetNadexSoftPosVSNInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetNadexSoftPosVSNInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getNadexSoftPosVSNInteractor());
         }
      }

      /**
       * The field and class use this name but provide a CktSoftPosExtensionValidatorInteractor
       * from getCktSoftPosInnInteractor(); it feeds the twelfth argument of the driver context
       * factory.
       */
      private static final class GetCktSoftPosInnInteractorProvider implements Provider<CktSoftPosExtensionValidatorInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCktSoftPosInnInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public CktSoftPosExtensionValidatorInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCktSoftPosInnInteractor());
         }
      }

      /**
       * Feeds the thirteenth argument of the driver context factory.
       */
      private static final class GetMelneniaSmartPosBase64EmvConfigInteractorProvider implements Provider<GetMelneniaSmartPosBase64EmvConfigInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetMelneniaSmartPosBase64EmvConfigInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetMelneniaSmartPosBase64EmvConfigInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getMelneniaSmartPosBase64EmvConfigInteractor());
         }
      }

      /**
       * Feeds the fourteenth argument of the driver context factory.
       */
      private static final class GetCurrentWorkplaceGuidInteractorProvider implements Provider<GetCurrentWorkplaceGuidInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetCurrentWorkplaceGuidInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetCurrentWorkplaceGuidInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceGuidInteractor());
         }
      }

      /**
       * Feeds the fifteenth argument of the driver context factory.
       */
      private static final class GetPodeliBNPLExtensionInteractorProvider implements Provider<GetPodeliBNPLExtensionInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetPodeliBNPLExtensionInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetPodeliBNPLExtensionInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getPodeliBNPLExtensionInteractor());
         }
      }

      /**
       * Feeds the sixteenth argument of the driver context factory.
       */
      private static final class TelemetryProvider implements Provider<Telemetry> {
         private final CoreAppComponent coreAppComponent;

         TelemetryProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public Telemetry get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.telemetry());
         }
      }

      /**
       * Feeds the seventeenth and last argument of the driver context factory, just before the
       * drivers are built.
       */
      private static final class GetPreferredSoftPosDriverModeInteractorProvider implements Provider<GetPreferredSoftPosDriverModeInteractor> {
         private final CoreAppComponent coreAppComponent;

         GetPreferredSoftPosDriverModeInteractorProvider(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
         }

         @Override
         public GetPreferredSoftPosDriverModeInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreAppComponent.getPreferredSoftPosDriverModeInteractor());
         }
      }
   }

   /**
    * The only way to build ApplicationComponentImpl from outside, since its constructor is
    * private.
    */
   private static final class Factory implements ApplicationComponent.Factory {
      @Override
      public ApplicationComponent create(ApplicationModule applicationModule,
          CoreAppComponent coreAppComponent) {
         // Both inputs are checked before construction, so a null fails here with a
         // NullPointerException instead of later, inside a provider's get().
         Preconditions.checkNotNull(applicationModule);
         Preconditions.checkNotNull(coreAppComponent);
         // Each call returns a new graph; nothing is shared between components built by separate
         // create() calls.
         return new DaggerApplicationComponent.ApplicationComponentImpl(applicationModule, coreAppComponent);
      }
   }
}
