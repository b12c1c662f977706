/*
 * Declares the Retrofit contract for an organization's terminals. Retrofit implements it at
 * runtime: it fills path segments from the @Path arguments, appends @Query and @QueryMap values,
 * and encodes bodies with its configured converter. A plain list and a read through a literal *
 * segment return the base type. The bank and quick-payments groups each offer list, create, read,
 * JSON Patch update and delete, typed to their own class. Every call is a suspend function, and a
 * non-2xx reply throws HttpException instead of returning a value.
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
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal

/**
 * Терминалы организации
 */
interface ITerminalsEndpoint {
    /**
     * Each map entry becomes one URL-encoded query parameter, so mapOf("a" to "1", "b" to "2")
     * adds ?a=1&b=2 and an empty map adds none. The leading slash resolves the path against the
     * host of the base URL and drops any path the base URL carries.
     */
    @GET("/v6/orgs/{org_guid}/terminals")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<ITerminalBase>

    /**
     * The * segment is sent literally in place of the bank or quick-payments segment that the
     * typed calls use, and the reply is typed only as ITerminalBase. presentation defaults to FULL
     * and is always sent as a query parameter.
     */
    @GET("/v6/orgs/{org_guid}/terminals/*/{terminal_guid}")
    suspend fun readTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): ITerminalBase

    /**
     * bank terminal
     */

    @GET("/v6/orgs/{org_guid}/terminals/bank")
    suspend fun listBankTerminals(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<BankTerminal>

    /**
     * The terminal is encoded as the request body and the reply is decoded to BankTerminal in the
     * chosen presentation. Here the body comes before presentation, so both can be passed by
     * position, unlike the transaction and uom create calls.
     */
    @POST("/v6/orgs/{org_guid}/terminals/bank")
    suspend fun createBankTerminal(
        @Path("org_guid") orgGuid: String,
        @Body bankTerminal: BankTerminal,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): BankTerminal

    @GET("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}")
    suspend fun readBankTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): BankTerminal

    @PATCH("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}")
    suspend fun updateBankTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}")
    suspend fun deleteBankTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String
    ): Boolean

    /**
     * quick payments terminal
     */

    @GET("/v6/orgs/{org_guid}/terminals/quick-payments")
    suspend fun listQuickPaymentsTerminals(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<QuickPaymentsTerminal>

    @POST("/v6/orgs/{org_guid}/terminals/quick-payments")
    suspend fun createQuickPaymentsTerminal(
        @Path("org_guid") orgGuid: String,
        @Body quickPaymentsTerminal: QuickPaymentsTerminal,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): QuickPaymentsTerminal

    @GET("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}")
    suspend fun readQuickPaymentsTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): QuickPaymentsTerminal

    @PATCH("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}")
    suspend fun updateQuickPaymentsTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}")
    suspend fun deleteQuickPaymentsTerminal(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String
    ): Boolean
}
