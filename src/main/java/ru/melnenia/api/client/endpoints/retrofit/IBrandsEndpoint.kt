/*
 * Maps create, read, update, delete and list operations on an organization's brands onto Retrofit
 * calls under /v6/orgs/{org_guid}/brands. The leading slash makes each path resolve from the host
 * root, ignoring any path in the base URL. Listing returns a Page of Brand, and changes go as JSON
 * Patch operations. Update and delete report their result as a Boolean taken from the response
 * body.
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
import ru.melnenia.api.models.Brand

interface IBrandsEndpoint {
    @GET("/v6/orgs/{org_guid}/brands")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Brand>

    @GET("/v6/orgs/{org_guid}/brands/{brand_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("brand_guid") brandGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): Brand

    /**
     * Because presentation has a default but brand comes after it, a Kotlin call that leaves
     * presentation at FULL must pass brand by name.
     */
    @POST("/v6/orgs/{org_guid}/brands")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL,
        @Body brand: Brand
    ): Brand

    @PATCH("/v6/orgs/{org_guid}/brands/{brand_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("brand_guid") brandGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/brands/{brand_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("brand_guid") brandGuid: String
    ): Boolean
}
