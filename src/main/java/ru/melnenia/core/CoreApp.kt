/*
 * Base application that builds the Dagger component, exposes it and the app instance through the
 * companion, and wires the app together at startup. onCreate runs in a fixed order: the date-time
 * library, component build and injection, WorkManager with a delegating worker factory, the
 * subclass hook, lifecycle callbacks, driver registration, background preference loading, and
 * finally the periphery service launch. Subclasses supply the build type, application id, drivers
 * and onPostCreate, and may override the environment and color scheme. A supervisor coroutine
 * scope carries background work and is cancelled on low memory.
 */
package ru.melnenia.core

import android.app.Application

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager

import com.jakewharton.threetenabp.AndroidThreeTen

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.components.DaggerCoreAppComponent
import ru.melnenia.core.injection.modules.AppNavigation
import ru.melnenia.core.injection.modules.Basic
import ru.melnenia.core.injection.modules.Database
import ru.melnenia.core.injection.modules.Interactors
import ru.melnenia.core.injection.modules.LibrariesModule
import ru.melnenia.core.injection.modules.Network
import ru.melnenia.core.injection.modules.UIKitModule
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.telemetry.CommonPropsProvider
import ru.melnenia.uikit.theme.LPColorScheme
import ru.melnenia.uikit.theme.defaultLPColorScheme
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@PublicApi
@Suppress("PROPERTY_NAME")
abstract class CoreApp : Application(),
        ICrashlyticsPropsSetter,
        ILocalSupportContactsProvider,
        ITeamViewerInstallDetector,
        IAppConfigurationProvider,
        ExtensionGroupDescriptorsProvider,
        ISynchronizationContextProvider,
        CommonPropsProvider,
        IPlansSupportContactsProvider,
        RegistrationConfigurationProvider,
        IApplicationCallbacksProvider,
        LifePosApiOperationsConfigurationProvider,
        LifePosApiImportOrderConfigurationProvider,
        UIKitColorSchemeProvider,
        ILocalAppStoresProvider,
        IHomeBannersProvider
{
    // Must be injected before WorkManager is configured, because the worker factory is built
    // around it.
    @Inject internal lateinit var _apiClient: ApiClient

    @Inject internal lateinit var preferencesPropsInitializer: IPreferencesPropsInitializer

    @Inject internal lateinit var peripheryInitializationServiceLauncher: PeripheryInitializationServiceLauncher

    @Inject internal lateinit var maintenance: CommonApplicationCallbacks
    // Receives activity lifecycle events and answers the companion's inForeground.
    @Inject internal lateinit var manager: AppStateManager
    @Inject lateinit var appRouter: Router
    @Inject lateinit var appNavigatorHolder: NavigatorHolder

    // region Application initialization

    final override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this) // Фреймворк работы с датой и временем

        // Настроим DI
        _component = buildComponent()
        // Both companion fields are set before anything below runs, so later steps and activities
        // can read CoreApp.component and CoreApp.app.
        _coreApp = this
        _component.inject(this)

        // Reads _apiClient, so this call has to follow inject.
        WorkManager.initialize(this, getWorkManagerConfiguration())

        // The subclass hook runs after injection and WorkManager setup, but before drivers are
        // registered and preferences are loaded.
        onPostCreate()

        // Зарегистрируем наш обработчик состояния приложения
        manager.setCallbacks(listOf(
                provideApplicationCallbacks(),
                maintenance))
        // The callback list is set first, so the manager already holds it when the first lifecycle
        // event reaches it.
        registerActivityLifecycleCallbacks(manager)

        // Зарегистрируем драйвера периферийных устройств для работы с ними
        registerDrivers()

        // Подтянем настройки
        initPreferences()

        // Runs last, after drivers are registered, and is called through the launcher's invoke
        // operator.
        peripheryInitializationServiceLauncher()
    }

    // Worker creation is offered to MelneNiaWorkerFactory. If it returns null for a worker class,
    // WorkManager falls back to its default factory.
    private fun getWorkManagerConfiguration(): Configuration {
        val delegatingWorkerFactory = DelegatingWorkerFactory()

        // Добавление фабрик для WorkManager
        delegatingWorkerFactory.addFactory(MelneNiaWorkerFactory(_apiClient))

        return Configuration.Builder()
                .setWorkerFactory(delegatingWorkerFactory)
                .build()
    }

    private fun registerDrivers() {
        // Registers drivers in list order; an empty list registers none.
        for(driver in drivers)
            Periphery.registerDriver(driver)
    }

    private fun initPreferences() {
        // Runs on the IO dispatcher and onCreate does not wait for it, so preferences may still be
        // loading when the first activity starts.
        _applicationScope.launch(Dispatchers.IO) {
            preferencesPropsInitializer.execute()
        }
    }

    // The environment, the operations and SignalR configuration and the color scheme come from
    // overridable providers, and each is read once when the component is built.
    private fun buildComponent(): CoreAppComponent = DaggerCoreAppComponent.builder()
            .basic(Basic())
            .database(Database())
            .appNavigation(AppNavigation())
            .network(Network(provideApiEnvironment()))
            .interactors(Interactors())
            .librariesModule(LibrariesModule(provideLifePosApiOperationsConfiguration(), provideLifePosApiSignalRConfiguration()))
            .uIKitModule(UIKitModule(provideColorScheme()))
            .build()

    // endregion

    // region General

    abstract val buildType: BuildType

    // SupervisorJob stops one failed child from cancelling the others. Coroutines run on the main
    // thread unless a dispatcher is given, as initPreferences does.
    private val _applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // endregion

    // region Base values

    protected abstract val applicationId: String

    protected abstract val drivers: List<IPeripheryDriver>

    // endregion

    // region - Local support contacts provider
    override fun isTeamViewerInstalled(): Boolean {
        // True only when the package manager has a launch intent for that package.
        return packageManager.getLaunchIntentForPackage("com.teamviewer.quicksupport.market") != null
    }

    override fun provideColorScheme(): LPColorScheme {
        return defaultLPColorScheme()
    }

    // endregion

    // region - Termination Request
    override fun onLowMemory() {
        // Cancels every coroutine in the scope, including an unfinished preferences load, and
        // coroutines launched in the scope afterwards do not run.
        _applicationScope.cancel()

        super.onLowMemory()
    }
    // endregion

    // region - PostCreate
    protected abstract fun onPostCreate()

    // endregion

    // region - DI

    companion object {
        private lateinit var _component: CoreAppComponent

        val component: CoreAppComponent
            // Reading this before onCreate assigns _component throws
            // UninitializedPropertyAccessException.
            @JvmName("component") get() = this._component

        // Returns the same value as component, as a plain function.
        fun getComponent(): CoreAppComponent = _component

        private lateinit var _coreApp: CoreApp

        val app: CoreApp
            @JvmName("app") get() = this._coreApp

        fun getApp(): CoreApp = _coreApp

        // Needs onCreate to have run, since it reads _coreApp and its injected manager.
        val inForeground: Boolean get() = _coreApp.manager.isAppForeground()
    }

    protected open fun provideApiEnvironment(): Environment {
        // For example, DEBUG and TEST both give Environment.TEST and RELEASE gives PROD. The when
        // covers all four constants, so a new BuildType will not compile until it is mapped here.
        return when(buildType)
        {
            BuildType.DEBUG -> Environment.TEST
            BuildType.TEST -> Environment.TEST
            BuildType.DEV -> Environment.DEV
            BuildType.RELEASE -> Environment.PROD
        }
    }

    // endregion

    @PublicApi enum class BuildType {
        TEST,
        DEBUG,
        DEV,
        RELEASE
    }
}
