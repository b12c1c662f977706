/*
 * Compares a remote app version with the installed version code and reports the app as either up
 * to date or outdated, carrying the remote code in the outdated case.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import kotlin.jvm.JvmInline

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentAppVersionStateInteractor @Inject constructor(
    private val appConfigurationProvider: IAppConfigurationProvider,

) {
    fun execute(remoteAppVersion: AppVersionInfo): AppVersionState {
        val currentAppVersionCode: Int = appConfigurationProvider.provideAppConfiguration().versionCode
        // Only a strictly higher remote code counts as outdated: remote 42 against local 41 gives
        // VersionIsOutToDate(42), while a remote 41 or 40 gives VersionIsUpToDate.
        return if (remoteAppVersion.versionCode > currentAppVersionCode) {
            AppVersionState.VersionIsOutToDate(remoteAppVersion.versionCode)
        } else {
            AppVersionState.VersionIsUpToDate
        }
    }

    @PublicApi
    sealed interface AppVersionState {
        @PublicApi
        object VersionIsUpToDate: AppVersionState

        @JvmInline
        @PublicApi
        value class VersionIsOutToDate(val lastVersionCode: Int): AppVersionState
    }
}
