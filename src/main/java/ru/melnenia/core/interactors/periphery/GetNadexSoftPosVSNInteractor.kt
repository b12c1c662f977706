/*
 * Finds the virtual serial number kept in the current workplace's "nadex_soft_pos" extension and
 * returns it only while that extension is turned on. execute runs on the IO dispatcher and returns
 * null if the current workplace or organization guid is null or empty. It reads the compact
 * workplace from the server and uses the local workplace interactor when that read gives null or
 * throws ApiException. extractVSN then parses the extension entry with Gson and applies the
 * turnedOn gate.
 */
package ru.melnenia.core.interactors.periphery

import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.extensions.common.NadexSoftPosWorkplaceExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetNadexSoftPosVSNInteractor @Inject constructor(
    private val _apiClient: ApiClient,
    private val _getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val _getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    private val _getWorkplaceInteractor: GetWorkplaceInteractor
) {

    suspend fun execute(): String? = withContext(Dispatchers.IO) {
        val workplaceGuid = _getCurrentWorkplaceGuidInteractor.execute()
        val orgGuid = _getCurrentOrganizationGuidInteractor.execute()

        // An empty guid is treated like null, so "" for either value returns before any server or
        // cache access.
        if (orgGuid.isNullOrEmpty() || workplaceGuid.isNullOrEmpty()) {
            return@withContext null
        }

        // Пытаемся получить информацию о рабочей станции с сервера
        val workplace = getWorkplaceFromApi(orgGuid, workplaceGuid)
            // В случае неудачи, пытаемся получить ее из локального кэша
            ?: getWorkplaceFromLocalCache(workplaceGuid)

        return@withContext workplace?.extractVSN()
    }

    private suspend fun getWorkplaceFromApi(orgGuid: String, workplaceGuid: String): Workplace? =
        try {
            // Only ApiException is mapped to null; other exceptions propagate out of execute
            // without the cache fallback.
            _apiClient.workplaces.read(orgGuid, workplaceGuid, Presentation.COMPACT)
        } catch (ex: ApiException) {
            null
        }

    private suspend fun getWorkplaceFromLocalCache(workplaceGuid: String) =
        _getWorkplaceInteractor.execute(workplaceGuid)

    /**
     * Yields null when there are no extensions, no "nadex_soft_pos" entry, or the entry is
     * switched off. For example, an entry with turnedOn false and a filled virtualSerialNumber
     * still returns null.
     */
    private fun Workplace.extractVSN(): String? {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val extensionsMap = this.extensions?.getExtensionsMap(gson)
        return extensionsMap?.get("nadex_soft_pos")?.let {
            gson.fromJson(it, NadexSoftPosWorkplaceExtension::class.java)
        }?.let {
            if (it.turnedOn) {
                it.virtualSerialNumber
            } else {
                null
            }
        }
    }
}
