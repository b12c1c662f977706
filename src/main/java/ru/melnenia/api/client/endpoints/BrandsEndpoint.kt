/*
 * Maps create, read, update, delete and list for an organisation's brands onto the injected
 * IBrandsEndpoint. Create and read default to the full presentation. Update sends patch operations
 * built from two Brand snapshots, and list turns QueryParameters into a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IBrandsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.Brand
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работ с брендами
 *
 * @see [IBrandsEndpoint]
 */
@PublicApi
class BrandsEndpoint @Inject constructor(
    internal val endpoint: IBrandsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [IBrandsEndpoint.create]
     */
    suspend fun create(orgGuid: String, brand: Brand, presentation: Presentation = Presentation.FULL): Brand {
        // The presentation defaults to FULL and is passed ahead of the brand body.
        return endpoint.create(orgGuid, presentation, brand)
    }

    /**
     * @see [IBrandsEndpoint.read]
     */
    suspend fun read(orgGuid: String, brandGuid: String, presentation: Presentation = Presentation.FULL): Brand {
        return endpoint.read(orgGuid, brandGuid, presentation)
    }

    /**
     * @see [IBrandsEndpoint.update]
     */
    suspend fun update(orgGuid: String, brandGuid: String, source: Brand, target: Brand): Boolean {
        // No whole Brand is sent here. JsonPatchService builds operations from source (the current
        // state) and target (the wanted state). If source does not match the server's copy, the
        // operations may not describe the intended change.
        return endpoint.update(orgGuid, brandGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [IBrandsEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, brandGuid: String): Boolean {
        // The interface's Boolean is returned as is.
        return endpoint.delete(orgGuid, brandGuid)
    }

    /**
     * @see [IBrandsEndpoint.list]
     */
    suspend fun list(orgGuid: String, params: QueryParameters): Page<Brand> {
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
