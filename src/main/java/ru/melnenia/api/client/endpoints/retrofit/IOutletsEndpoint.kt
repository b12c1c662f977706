/*
 * Declares the Retrofit contract for an organisation's outlets: list, read, create, PATCH update
 * and delete, all under /v6/orgs/{org_guid}/outlets. Retrofit builds the proxy, and each suspend
 * call issues one HTTP request. The organisation GUID and, where needed, the outlet GUID are
 * filled into the path, and the response is converted into the declared result type.
 */
package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.melnenia.api.client.models.JsonPatchOperation
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.models.outlets.Outlet

internal interface IOutletsEndpoint {

    @GET("/v6/orgs/{org_guid}/outlets")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Outlet>

    @DELETE("/v6/orgs/{org_guid}/outlets/{outlet_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("outlet_guid") outletGuid: String
    ): Boolean

    @GET("/v6/orgs/{org_guid}/outlets/{outlet_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("outlet_guid") outletGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): Outlet

    @PATCH("/v6/orgs/{org_guid}/outlets/{outlet_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("outlet_guid") outletGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * presentation defaults to FULL, so this query is always sent. It comes before the required
     * body, so Kotlin callers who want the default must pass outlet by name.
     */
    @POST("/v6/orgs/{org_guid}/outlets")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body outlet: Outlet
    ): Outlet

}
