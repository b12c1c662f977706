/*
 * Maps the sale sessions of one sale deal onto Retrofit suspend calls. Each session kind (direct,
 * direct-correction, reversal, reversal-correction) has its own path segment and its own delete,
 * read, unarchive, PATCH update and create call, so the caller must pick the method that matches
 * the session's kind. Only list and read cover every kind and return the shared ISaleSession type.
 * Every call takes the organisation GUID and deal GUID first, which are filled into
 * /v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions. Retrofit turns each call into one HTTP
 * request and converts the response body to the declared result.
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
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.SaleSessionType

internal interface ISaleSessionsEndpoint {

    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Query("created_at_from") createdAtFrom: String? = null,
        @Query("created_at_to") createdAtTo: String? = null,
        @Query("total_amount_from") totalAmountFrom: Int? = null,
        @Query("total_amount_to") totalAmountTo: Int? = null,
        @Query("total_quantity_from") totalQuantityFrom: Int? = null,
        @Query("total_quantity_to") totalQuantityTo: Int? = null,
        @Query("type") saleSessionType: SaleSessionType? = null,
        @Query("outlet_guid") outletGuids: List<String>? = null,
        @Query("workplace_guid") workplaceGuids: List<String>? = null,
        @Query("opened_by_guid") openedByGuids: List<String>? = null,
        @Query("transaction_guid") transactionGuids: List<String>? = null,
        @Query("fiscal_document_guid") fiscalDocumentGuids: List<String>? = null,
        @QueryMap params: Map<String, String>
    ): Page<ISaleSession>

    /**
     * The four delete calls differ only in the kind segment of the path, so the session's kind
     * must be known before deleting it.
     */
    @DELETE("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct-correction/{session_guid}")
    suspend fun deleteDirectCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct/{session_guid}")
    suspend fun deleteDirectSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal-correction/{session_guid}")
    suspend fun deleteReversalCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal/{session_guid}")
    suspend fun deleteReversalSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    /**
     * The path holds a literal * where the typed calls put the kind, so one request reads a
     * session without knowing its kind. The result is the ISaleSession interface, and the
     * configured converter decides which concrete kind it becomes. Unlike the typed reads, this
     * call sends no presentation query.
     */
    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/*/{session_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): ISaleSession

    /**
     * presentation defaults to null here, so the query is left out unless the caller sets it.
     * ISalesEndpoint.read, by contrast, defaults to FULL and always sends it.
     */
    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct-correction/{session_guid}")
    suspend fun readDirectCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Query("presentation") presentation: Presentation? = null
    ): DirectCorrectionSaleSession

    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct/{session_guid}")
    suspend fun readDirectSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Query("presentation") presentation: Presentation? = null
    ): DirectSaleSession

    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal-correction/{session_guid}")
    suspend fun readReversalCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Query("presentation") presentation: Presentation? = null
    ): ReversalCorrectionSaleSession

    @GET("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal/{session_guid}")
    suspend fun readReversalSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Query("presentation") presentation: Presentation? = null
    ): ReversalSaleSession

    /**
     * The :unarchive suffix is literal text placed after the substituted GUID, so the request goes
     * to .../direct-correction/<guid>:unarchive. It is sent as a POST, and Retrofit gives it an
     * empty body because none is declared. The four restore calls match the four deletes, one per
     * kind.
     */
    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct-correction/{session_guid}:unarchive")
    suspend fun restoreDirectCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct/{session_guid}:unarchive")
    suspend fun restoreDirectSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal-correction/{session_guid}:unarchive")
    suspend fun restoreReversalCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal/{session_guid}:unarchive")
    suspend fun restoreReversalSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String
    ): Boolean

    /**
     * The patch list becomes the request body through the configured converter and keeps its list
     * order. All four kinds use the same body shape, so only the path decides which kind is
     * patched.
     */
    @PATCH("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct-correction/{session_guid}")
    suspend fun updateDirectCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @PATCH("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct/{session_guid}")
    suspend fun updateDirectSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @PATCH("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal-correction/{session_guid}")
    suspend fun updateReversalCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @PATCH("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal/{session_guid}")
    suspend fun updateReversalSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Path("session_guid") sessionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Each create call posts to its kind's collection path with no session GUID and returns a
     * session of the same concrete type as the body. Unlike ISalesEndpoint.create, these calls
     * take no presentation query.
     */
    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct-correction")
    suspend fun createDirectCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Body directCorrectionSaleSession: DirectCorrectionSaleSession
    ): DirectCorrectionSaleSession

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/direct")
    suspend fun createDirectSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Body directSaleSession: DirectSaleSession
    ): DirectSaleSession

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal-correction")
    suspend fun createReversalCorrectionSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Body reversalCorrectionSaleSession: ReversalCorrectionSaleSession
    ): ReversalCorrectionSaleSession

    @POST("/v6/orgs/{org_guid}/deals/sales/{deal_guid}/sessions/reversal")
    suspend fun createReversalSaleSession(
        @Path("org_guid") orgGuid: String,
        @Path("deal_guid") dealGuid: String,
        @Body reversalSaleSession: ReversalSaleSession
    ): ReversalSaleSession

}
