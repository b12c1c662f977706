package ru.melnenia.core.interactors.periphery

import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.extensions.common.PodeliBNPLOutletExtension
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.outlets.GetOutletInteractor
import ru.melnenia.lint.annotations.PublicApi

/**
 * Interactor that gets the "bnpl_podeli" extension from the current outlet.
 * 
 * This interactor is responsible for:
 * - Getting the extension from the current outlet
 * - Parsing it into PodeliBNPLOutletExtension
 * - Returning the extension if it is turned on, null otherwise
 */
@PublicApi
class GetPodeliBNPLExtensionInteractor @Inject constructor(
    private val apiClient: ApiClient,
    private val getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    private val getOutletInteractor: GetOutletInteractor
) {
    
    /**
     * Gets the "bnpl_podeli" extension from the current outlet.
     * 
     * This implementation tries to get the outlet from multiple sources:
     * 1. API (via ApiClient)
     * 2. Local cache - if the API gives no outlet
     * 
     * @return PodeliBNPLOutletExtension if found and turned on, null otherwise
     */
    suspend fun execute(): PodeliBNPLOutletExtension? = withContext(Dispatchers.IO) {
        // An empty GUID is handled the same as a missing one. Without both GUIDs there is no API
        // call and no cache lookup.
        val outletGuid: String? = getCurrentOutletGuidInteractor.execute()
        val orgGuid: String? = getCurrentOrganizationGuidInteractor.execute()
        
        // The organization GUID is needed only for the API read. The cache lookup below uses just
        // the outlet GUID.
        if (orgGuid.isNullOrEmpty()) {
            return@withContext null
        }
        
        if (outletGuid.isNullOrEmpty()) {
            return@withContext null
        }
        
        // Try to get outlet from API first
        var outlet = getOutletFromApi(orgGuid, outletGuid)
        
        // If the API gave no outlet, try local cache
        if (outlet == null) {
            // The cache is read only when the API call gives null or throws ApiException.
            outlet = getOutletFromLocalCache(outletGuid)
        }
        
        // Extract the extension if outlet was found
        outlet?.let {
            // If neither source gives an outlet, the result is null.
            extractExtension(it)
        }
    }
    
    /**
     * Gets the outlet from API.
     * 
     * @param orgGuid Organization GUID
     * @param outletGuid Outlet GUID
     * @return Outlet or null if not found or API call failed
     */
    private suspend fun getOutletFromApi(orgGuid: String, outletGuid: String): Outlet? {
        // Only ApiException is turned into null, which starts the cache fallback. Any other
        // exception reaches the caller.
        return try {
            // Read outlet with COMPACT presentation
            apiClient.outlets.read(orgGuid, outletGuid, Presentation.COMPACT)
        } catch (e: ApiException) {
            // API call failed
            null
        }
    }
    
    /**
     * Gets the outlet from local cache.
     * 
     * @param outletGuid Outlet GUID
     * @return Outlet or null if not found in cache
     */
    private suspend fun getOutletFromLocalCache(outletGuid: String): Outlet? {
        return getOutletInteractor.execute(outletGuid)
    }
    
    /**
     * Extracts the "bnpl_podeli" extension from the outlet.
     * 
     * This function gets the extension from the outlet, parses it into PodeliBNPLOutletExtension,
     * and returns it only if it is turned on.
     * 
     * @param outlet The outlet from which to extract the extension
     * @return PodeliBNPLOutletExtension if found and enabled, null otherwise
     */
    private fun extractExtension(outlet: Outlet): PodeliBNPLOutletExtension? {
        // Get extensions from outlet and parse bnpl_podeli extension manually
        val extension: PodeliBNPLOutletExtension? = (outlet as IExtensionsAware).extensions?.let { extensionsJson ->
            val gson = GsonBuilder()
                .enableComplexMapKeySerialization()
                .create()
            
            // A new Gson is built on each call. getExtensionsMap may give null, and then the
            // result is null.
            val extensionsMap = extensionsJson.getExtensionsMap(gson)
            // If there is no "bnpl_podeli" key, the result is null, the same as an outlet without
            // extensions.
            extensionsMap?.get("bnpl_podeli")?.let { jsonObject ->
                gson.fromJson(jsonObject, PodeliBNPLOutletExtension::class.java)
            }
        }
        
        // A disabled extension also gives null, so callers cannot tell "off" apart from "absent".
        return extension?.let {
            // Return extension only if it's enabled
            if (it.turnedOn) {
                it
            } else {
                null
            }
        }
    }
}
