/*
 * Base for launchers of the periphery initialization service. Subclasses check
 * isAutoLaunchNotEnabled, which reads the app configuration again on each access. They call
 * launchServices to start the service in the foreground, passing false to its launch intent.
 */
package ru.melnenia.core.tools

import android.content.Context

import androidx.core.content.ContextCompat

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.core.services.periphery.PeripheryInitializationService

abstract class BasePeripheryInitializationServiceLauncher(
    protected val _context: Context,
    private val _appConfigurationProvider: IAppConfigurationProvider,
) : PeripheryInitializationServiceLauncher {

    protected val isAutoLaunchNotEnabled
        get() = !_appConfigurationProvider.provideAppConfiguration()
            .isPeripheryInitializationServiceAutoLaunchEnabled

    protected fun launchServices() {
        // On newer Android versions the service must call startForeground soon after this, or the
        // system stops it.
        ContextCompat.startForegroundService(
            _context,
            PeripheryInitializationService.createLaunchIntent(_context, false),
        )
    }
}
