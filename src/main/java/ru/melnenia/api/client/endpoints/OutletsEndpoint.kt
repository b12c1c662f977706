/*
 * Wraps the outlet calls of IOutletsEndpoint, each scoped to one organization by orgGuid, in
 * suspend methods that forward their arguments. Reads and creates use the FULL presentation unless
 * told otherwise. Update sends patch operations that JsonPatchService builds from two Outlet
 * snapshots. List flattens QueryParameters into a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IOutletsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class OutletsEndpoint @Inject internal constructor(
    internal val endpoint: IOutletsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {
    suspend fun create(orgGuid: String, outlet: Outlet, presentation: Presentation = Presentation.FULL): Outlet {
        // The retrofit method takes presentation before the outlet, the reverse of this method's
        // parameter order, so keep the two orders in step when editing either one.
        return endpoint.create(orgGuid, presentation, outlet)
    }

    suspend fun read(orgGuid: String, outletGuid: String, presentation: Presentation = Presentation.FULL): Outlet {
        return endpoint.read(orgGuid, outletGuid, presentation)
    }

    suspend fun update(orgGuid: String, outletGuid: String, source: Outlet, target: Outlet): Boolean {
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.update(orgGuid, outletGuid, operations)
    }

    suspend fun delete(orgGuid: String, outletGuid: String): Boolean {
        return endpoint.delete(orgGuid, outletGuid)
    }

    suspend fun list(orgGuid: String, params: QueryParameters): Page<Outlet> {
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
