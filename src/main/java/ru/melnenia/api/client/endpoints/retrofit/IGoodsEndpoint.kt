/*
 * Wraps an organization's goods in Retrofit suspend calls under /v6/orgs/{org_guid}/goods. Listing
 * can be narrowed to one category through an optional category guid. The other four calls address
 * a single good by guid and exchange Good objects, JSON Patch lists or Boolean results.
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
import ru.melnenia.api.models.goods.Good

interface IGoodsEndpoint {
    /**
     * A null categoryGuid is omitted by Retrofit, so the listing then covers every category.
     */
    @GET("/v6/orgs/{org_guid}/goods")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @Query("category_guid") categoryGuid: String?,
        @QueryMap params: Map<String, String>
    ): Page<Good>

    /**
     * Leaving presentation out sends FULL, because the Kotlin default applies before Retrofit
     * builds the query.
     */
    @GET("/v6/orgs/{org_guid}/goods/{good_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("good_guid") goodGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): Good

    /**
     * Since presentation, which defaults to FULL, comes before good, a Kotlin caller that keeps
     * the default must pass good by name.
     */
    @POST("/v6/orgs/{org_guid}/goods")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL,
        @Body good: Good
    ): Good

    @PATCH("/v6/orgs/{org_guid}/goods/{good_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("good_guid") goodGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/goods/{good_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("good_guid") goodGuid: String
    ): Boolean
}
