package ru.melnenia.pos

import android.Manifest
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowChoreographer
import ru.melnenia.core.services.periphery.PeripheryInitializationService
import ru.melnenia.periphery.Periphery

/**
 * The part of Android that Robolectric leaves to a run: services. Robolectric records a started
 * service and hands a bound client only a binder it was given; here each started service of the
 * program is created once and gets its start commands, and a bound service gives its own binder.
 */
object Host {

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /** Services whose start commands a run keeps back instead of delivering; the intents land in [withheld]. */
    var withhold: Set<Class<out Service>> = emptySet()
    val withheld = mutableListOf<Intent>()

    /** Grants the runtime permissions a user grants on first start and makes the bound services ready. */
    fun prepare(vararg permissions: String = arrayOf(Manifest.permission.POST_NOTIFICATIONS)) {
        services.clear()
        withhold = emptySet()
        withheld.clear()
        val app = RuntimeEnvironment.getApplication()
        // A frame every 16 ms, as on a 60 Hz screen (Robolectric's default is every millisecond).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Animations off, as for any UI test run: endless progress animations would never let the looper idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(app).grantPermissions(*permissions)
        // Android calls onServiceDisconnected only when a service's process dies, not on unbinding.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        bindable(PeripheryInitializationService::class.java.name)
    }

    /** Creates the service and hands its binder to the clients that bind it from now on. */
    private fun bindable(name: String) {
        val app = RuntimeEnvironment.getApplication()
        val bound = service(Intent().setClassName(app, name))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, name), bound.get().onBind(null))
    }

    /** Delivers the start commands sent since the last call. */
    fun deliverStartedServices() {
        // A service that stopped itself ends, as on Android once no client is bound; the next
        // client of a bound service gets a new instance and its binder.
        for ((name, controller) in services.toList()) {
            if (!shadowOf(controller.get()).isStoppedBySelf) continue
            services.remove(name)
            controller.destroy()
            if (name == PeripheryInitializationService::class.java.name) bindable(name)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A service another component stopped (stopService) ends as well.
        while (true) {
            val name = app.nextStoppedService?.component?.className ?: break
            services.remove(name)?.destroy()
        }
        while (true) {
            val intent = app.nextStartedService ?: return
            if (intent.component?.packageName != RuntimeEnvironment.getApplication().packageName) continue
            if (withhold.any { it.name == intent.component?.className }) { withheld += intent; continue }
            service(intent).withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Whether a started service of [type] is there: created and not yet ended. */
    fun running(type: Class<out Service>): Boolean = type.name in services

    /**
     * Whether a client binding the periphery initialization service now gets one that has not run:
     * on Android a client binding after the service stopped itself gets a new instance; here the
     * new one comes at the next delivery.
     */
    fun peripheryInitializationServiceFresh(): Boolean =
        (services[PeripheryInitializationService::class.java.name]?.get()?.onBind(null) as? PeripheryInitializationService.PeripheryInitializationServiceBinder)
            ?.isPeripheryInitializationCompleted != true

    @Suppress("UNCHECKED_CAST")
    private fun service(intent: Intent): ServiceController<out Service> =
        services.getOrPut(intent.component!!.className) {
            val type = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(type, intent).create()
        }
}

/**
 * WorkManager keeps one instance per process, and each test's App initializes its own: the
 * instance of the test before is dropped before the next App is created (a Robolectric plugin,
 * listed in META-INF/services).
 */
class WorkManagerReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The driver registry outlives a test's App in the sandbox: the next App registers its own drivers.
        (Periphery::class.java.getDeclaredField("_registeredDrivers").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    }
}
