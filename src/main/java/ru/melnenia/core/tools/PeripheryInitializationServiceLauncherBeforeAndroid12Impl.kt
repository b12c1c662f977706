/*
 * Launches periphery services at once when invoked, unless the base class reports auto-launch
 * disabled. Unlike the Android 12 variant, it does not wait for an activity.
 */
package ru.melnenia.core.tools

import android.content.Context

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider

internal class PeripheryInitializationServiceLauncherBeforeAndroid12Impl @Inject constructor(
    context: Context,
    appConfigurationProvider: IAppConfigurationProvider
) : BasePeripheryInitializationServiceLauncher(context, appConfigurationProvider) {

    override fun invoke() {
        if (isAutoLaunchNotEnabled) return
        launchServices()
    }

}
