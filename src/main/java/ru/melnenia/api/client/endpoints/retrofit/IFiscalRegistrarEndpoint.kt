/*
 * Exposes an organization's fiscal registrars as five Retrofit suspend calls. They share the
 * org_guid and registrar_guid path parameters and use the same Page, Presentation and
 * JsonPatchOperation models as the other endpoint interfaces in this package. Create returns the
 * stored registrar in the requested presentation.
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
import ru.melnenia.api.client.models.Presentation.FULL
import ru.melnenia.api.models.fiscalization.FiscalRegistrar

interface IFiscalRegistrarEndpoint {
    @GET("/v6/orgs/{org_guid}/fiscal-registrars")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<FiscalRegistrar>

    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): FiscalRegistrar

    /**
     * As in the other create calls, a Kotlin caller that keeps the default presentation must name
     * fiscalRegistrar.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL,
        @Body fiscalRegistrar: FiscalRegistrar
    ): FiscalRegistrar

    /**
     * Update sends JSON Patch operations rather than a whole FiscalRegistrar, so the caller builds
     * the operation list itself.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("registrar_guid") registrarGuid: String
    ): Boolean
}
