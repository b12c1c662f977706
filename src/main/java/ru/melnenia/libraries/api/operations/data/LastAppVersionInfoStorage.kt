package ru.melnenia.libraries.api.operations.data

import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo

/**
 * Сторадж для хранения информации об последней версии приложения пользователя.
 */
interface LastAppVersionInfoStorage {
    suspend fun setAppVersionInfo(appVersionInfo: AppVersionInfo?)
    /**
     * Returns null when nothing has been stored yet.
     */
    suspend fun getAppVersionInfo(): AppVersionInfo?
}
