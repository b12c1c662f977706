/*
 * Sets up the retail point-of-sale application process and supplies the shared core layer with its
 * app-specific configuration. On start it creates a per-process code, plants a debug logger on
 * test, dev and debug builds, builds the dependency graph and injects this object, and on those
 * same builds starts the external WebSocket API service. The remaining overrides answer the core's
 * requests: several parse bundled raw JSON resources on each call, and others build configuration
 * from the build type or from injected interactors. Overrides that read injected fields or the
 * stored core component work only after onPostCreate has run.
 */
package ru.melnenia.pos

import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.melnenia.api.extensions.common.API_COMMON_EXTENSION_GROUP_DESCRIPTORS
import ru.melnenia.api.extensions.retailapp.API_RETAIL_APP_EXTENSION_GROUP_DESCRIPTORS
import ru.melnenia.api.models.organization.Support
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.AppConfiguration
import ru.melnenia.core.ApplicationCallbacks
import ru.melnenia.core.CoreApp
import ru.melnenia.core.CoreAppComponentProvider
import ru.melnenia.core.ILocalAppStoresProvider
import ru.melnenia.core.IPlansSupportContactsProvider
import ru.melnenia.core.RegistrationConfiguration
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.HomeBanner
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService
import ru.melnenia.core.services.synchronization.SynchronizationContext
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.uikit.palette.extractor.PaletteExtractor
import ru.melnenia.uikit.palette.extractor.fromJsonStream
import ru.melnenia.uikit.theme.LPColorScheme
import timber.log.Timber

/**
 * Acts as its own CoreAppComponentProvider by handing back the core component captured while the
 * application graph was built, so there is one component instance per process.
 */
class App : CoreApp(), CoreAppComponentProvider {

    /**
     * Process-wide state reachable without a reference to the application object.
     */
    companion object {
        /**
         * Set to a fresh GUID in onPostCreate, so the value changes on every process start.
         * Reading it before onPostCreate throws UninitializedPropertyAccessException, and only
         * this class can assign it.
         */
        lateinit var appCode: String
            private set
    }

    /**
     * A fixed string kept here in code rather than read from the installed package.
     */
    override val applicationId: String = "ru.melnenia.pos"

    //-------------------------------------------------------------------------
    override val buildType: BuildType
        get() = getApplicationBuildTypeInteractor.execute()

    //-------------------------------------------------------------------------
    private val getApplicationBuildTypeInteractor = GetApplicationBuildTypeInteractor()

    //-------------------------------------------------------------------------
    @Inject
    internal lateinit var getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor

    /**
     * This and the other injected fields stay unset until inject(this) runs in onPostCreate. Any
     * provider method that reads them earlier throws.
     */
    @Inject
    internal lateinit var isCurrentOutletBindedInteractor: IsCurrentOutletBindedInteractor

    /**
     * JvmSuppressWildcards makes Kotlin emit List<IPeripheryDriver> rather than List<? extends
     * IPeripheryDriver>, so Dagger can match the field to the bound list of drivers.
     */
    @Inject
    override lateinit var drivers: List<@JvmSuppressWildcards IPeripheryDriver>

    /**
     * Returned as-is by provideApplicationCallbacks, so the core receives the injected instance
     * rather than a new one.
     */
    @Inject
    internal lateinit var retailAppApplicationCallbacks: RetailAppApplicationCallbacks

    //-------------------------------------------------------------------------
    private lateinit var coreAppComponent: CoreAppComponent

    //-------------------------------------------------------------------------
    override fun onPostCreate() {
        // Initialization
        appCode = createGuid()
        // Runs before the component is built, so the debug tree is in place for logging during
        // injection. buildType is read again here through the interactor, not cached.
        initLogger()

        //Build dependencies
        buildComponent().inject(this)

        //Start external WebSocketApi service
        if (buildType in arrayOf(BuildType.TEST, BuildType.DEV, BuildType.DEBUG)) {
            // ContextCompat uses startForegroundService on Android 8.0 and later and plain
            // startService below that. On newer versions the service must call startForeground
            // soon after it starts. Release builds skip this block entirely.
            ContextCompat.startForegroundService(
                this,
                Intent(this, ExternalWebSocketApiService::class.java)
            )
        }
    }

    //-------------------------------------------------------------------------
    private fun buildComponent() =
        DaggerApplicationComponent
            .factory()
            .create(ApplicationModule(), component.also { coreAppComponent = it })

    //-------------------------------------------------------------------------
    private fun initLogger() {
        // Uses the same three build types as the service check. Without a planted tree, Timber
        // calls produce no output, which is what happens on any other build type.
        if (buildType in arrayOf(BuildType.TEST, BuildType.DEV, BuildType.DEBUG))
            // Timber.plant adds a tree to a global list, so each call to this method adds one more
            // DebugTree.
            Timber.plant(Timber.DebugTree())
    }

    //-------------------------------------------------------------------------
    override fun setCrashlyticsProp(key: String, value: String) {
        // Custom keys are attached to crash reports sent after this call, and a later value for
        // the same key replaces the earlier one.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    //-------------------------------------------------------------------------
    override fun setCrashlyticsUserId(id: String) {
        // Links later crash reports to this id. The id is passed in by the caller.
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    //-------------------------------------------------------------------------
    override fun provideSupportContacts(): Support =
        GSONConverter.fromJSON(
            resources.openRawResource(R.raw.support).bufferedReader().use { it.readText() },
            Support::class.java
        )

    //-------------------------------------------------------------------------
    override fun providePlansSupportContacts(): IPlansSupportContactsProvider.PlansSupport = Gson().fromJson(
        resources.openRawResource(R.raw.plans_support).bufferedReader().use { it.readText() },
        IPlansSupportContactsProvider.PlansSupport::class.java
    )

    //-------------------------------------------------------------------------
    override fun provideAppStores(): List<ILocalAppStoresProvider.AppStore> = Gson().fromJson(
        resources.openRawResource(R.raw.app_stores).bufferedReader().use { it.readText() },
        object : TypeToken<List<ILocalAppStoresProvider.AppStore>>() {}.type
    )

    //-------------------------------------------------------------------------
    override fun provideHomeBanners(): List<HomeBanner> = Gson().fromJson(
        resources.openRawResource(R.raw.home_banners).bufferedReader().use { it.readText() },
        object : TypeToken<List<HomeBanner>>() {}.type
    )

    //-------------------------------------------------------------------------
    override fun provideRegistrationConfiguration(): RegistrationConfiguration =
        RegistrationConfigurationFactory()

    //-------------------------------------------------------------------------
    override fun provideLifePosApiOperationsConfiguration(): LifePosApiOperationsConfiguration =
        GetLifePosApiOperationsConfigurationInteractor(buildType) {
            // A null access token is turned into an empty string, so the lambda always returns a
            // non-null value. The token is read through component each time the lambda runs, not
            // captured once at construction.
            component.getCurrentAccessTokenInteractor().execute() ?: ""
        }.execute()

    //-------------------------------------------------------------------------
    override fun provideLifePosApiSignalRConfiguration(): LifePosApiSignalRConfiguration =
        GetImportOrderConfigurationInteractor(buildType).execute()

    //-------------------------------------------------------------------------
    override fun provideApplicationCallbacks(): ApplicationCallbacks = retailAppApplicationCallbacks

    //-------------------------------------------------------------------------
    override fun provideAppConfiguration(): AppConfiguration = AppConfiguration(
        buildType = buildType,
        versionName = "6.5.63",
        versionCode = 6050063,
        telemetryKey = BuildConfig.TELEMETRY_KEY,
        isRegistrarAutoRegistrationAllowed = BuildConfig.IS_REGISTRAR_AUTO_REGISTRATION_ALLOWED,
        isRegistrarAutoRegistrationAdminareaAllowed = BuildConfig.IS_REGISTRAR_AUTO_REGISTRATION_ADMINAREA_ALLOWED,
        isAllowedNewDeviceRequest = BuildConfig.IS_ALLOWED_NEW_DEVICE_REQUEST,
        isPeripheryInitializationServiceAutoLaunchEnabled = true,
        isSignUpAllowed = BuildConfig.IS_SIGN_UP_ALLOWED,
        qrCodeIcon = R.drawable.ic_qr_logo
    )

    //-------------------------------------------------------------------------
    override val extensionGroupDescriptors: Set<String> get() =
        (API_COMMON_EXTENSION_GROUP_DESCRIPTORS + API_RETAIL_APP_EXTENSION_GROUP_DESCRIPTORS).toSet()

    //-------------------------------------------------------------------------
    override fun provideSynchronizationContext(): SynchronizationContext =
        SynchronizationContextWrapper.calculateSynchronizationContext(
            isCurrentOutletBindedInteractor,
            getCurrentOrganizationGuidInteractor
        )

    //-------------------------------------------------------------------------
    override fun provideCoreAppComponent(): CoreAppComponent = coreAppComponent

    //-------------------------------------------------------------------------
    override fun provideColorScheme(): LPColorScheme =
        PaletteExtractor.fromJsonStream(resources.openRawResource(R.raw.palette))

    //-------------------------------------------------------------------------
    override suspend fun getCommonProps(): Map<String, String> = emptyMap()

}
