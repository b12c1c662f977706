/*
 * Describes the Retrofit calls for an organization's goods categories, which can be nested. List
 * can be limited to root categories, and listSubcategories fetches the children of one category by
 * its guid. Read, create, update through JSON Patch, and delete follow the same pattern as the
 * other organization resources.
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
import ru.melnenia.api.models.goods.GoodsCategory

interface IGoodsCategoriesEndpoint {
    /**
     * root_only is always sent, as true or false, because rootOnly is a non-null Boolean; params
     * then add any further query parameters.
     */
    @GET("/v6/orgs/{org_guid}/goods-categories")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @Query("root_only") rootOnly: Boolean,
        @QueryMap params: Map<String, String>
    ): Page<GoodsCategory>

    @GET("/v6/orgs/{org_guid}/goods-categories/{category_guid}/subcategories")
    suspend fun listSubcategories(
        @Path("org_guid") orgGuid: String,
        @Path("category_guid") categoryGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<GoodsCategory>

    @GET("/v6/orgs/{org_guid}/goods-categories/{category_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("category_guid") categoryGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): GoodsCategory

    /**
     * Unlike the other create calls, the body comes before presentation here, so create(orgGuid,
     * category) compiles positionally and keeps FULL.
     */
    @POST("/v6/orgs/{org_guid}/goods-categories")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Body goodsCategory: GoodsCategory,
        @Query("presentation") presentation: Presentation = FULL
    ): GoodsCategory

    @PATCH("/v6/orgs/{org_guid}/goods-categories/{category_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("category_guid") categoryGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/goods-categories/{category_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("category_guid") categoryGuid: String
    ): Boolean
}
