/*
 * Declares the Retrofit contract for an organisation's sale deals: a filtered, paged list plus
 * read, create, PATCH update and delete of one sale. A sale is addressed by the deal_guid path
 * segment, the same segment that ISaleSessionsEndpoint nests its sessions under.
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
import ru.melnenia.api.models.deals.Sale

internal interface ISalesEndpoint {

    /**
     * Null filters are left out of the URL, and List filters repeat their key once per element.
     * The total_sum bounds are Long, unlike the Int bounds used for sale sessions. params has no
     * default, so it must be passed even when empty.
     */
    @GET("/v6/orgs/{org_guid}/deals/sales")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @Query("status") statuses: List<String>? = null,
        @Query("outlet_guid") outletGuids: List<String>? = null,
        @Query("opened_by_guid") openedByGuids: List<String>? = null,
        @Query("opened_at_from") openedAtFrom: String? = null,
        @Query("opened_at_to") openedAtTo: String? = null,
        @Query("total_sum_from") totalSumFrom: Long? = null,
        @Query("total_sum_to") totalSumTo: Long? = null,
        @Query("comment_contains") commentContains: String? = null,
        @QueryMap params: Map<String, String>
    ): Page<Sale>

    @DELETE("/v6/orgs/{org_guid}/deals/sales/{deal_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") saleGuid: String
    ): Boolean

    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") saleGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): Sale

    @PATCH("/v6/orgs/{org_guid}/deals/sales/{deal_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") saleGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * presentation defaults to FULL and is always sent. It comes before sale, so callers who rely
     * on the default must pass sale by name.
     */
    @POST("/v6/orgs/{org_guid}/deals/sales")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body sale: Sale
    ): Sale

}
