/*
 * Declares the Retrofit contract for an organization's units of measure at
 * /v6/orgs/{org_guid}/uoms. It offers list, read, JSON Patch update, delete and create calls,
 * which Retrofit implements at runtime as suspend functions.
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
import ru.melnenia.api.models.Uom

/**
 * Единицы измерения
 */
interface IUomsEndpoint {
    /**
     * @param params параметры выборки
     */
    @GET("/v6/orgs/{org_guid}/uoms")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Uom>

    /**
     * @param uomGuid идентификатор единицы измерения
     */
    @GET("/v6/orgs/{org_guid}/uoms/{uom_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("uom_guid") uomGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): Uom

    /**
     * An empty operations list still sends a PATCH, with an empty array as the body.
     */
    @PATCH("/v6/orgs/{org_guid}/uoms/{uom_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("uom_guid") uomGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/uoms/{uom_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("uom_guid") uomGuid: String
    ): Boolean

    /**
     * presentation comes before the body, so callers using its FULL default must pass uom by name,
     * for example create(org, uom = u).
     */
    @POST("/v6/orgs/{org_guid}/uoms")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body uom: Uom
    ): Uom

}
