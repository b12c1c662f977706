/*
 * Defers the periphery service launch until an activity exists. invoke registers lifecycle
 * callbacks on the Application. On the first onActivityCreated they call the base class's
 * launchServices and then unregister themselves. If the base class reports auto-launch as not
 * enabled, nothing is registered.
 */
package ru.melnenia.core.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider

/**
 * Запускает сервисы периферии при создании первой активности приложения.
 */
internal class PeripheryInitializationServiceLauncherAndroid12Impl @Inject constructor(
    context: Context,
    appConfigurationProvider: IAppConfigurationProvider
) : BasePeripheryInitializationServiceLauncher(context, appConfigurationProvider) {

    private val application
        get() = _context.applicationContext as Application

    override fun invoke() {
        if (isAutoLaunchNotEnabled) return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                launchServices()
                // Unregistering after the first launch keeps later activity creations from
                // launching the services again.
                application.unregisterActivityLifecycleCallbacks(this)
            }

            // The remaining lifecycle events are ignored; only creation matters here.
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}

        })
    }

}
