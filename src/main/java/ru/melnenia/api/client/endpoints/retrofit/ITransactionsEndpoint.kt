/*
 * Declares the Retrofit contract for transactions nested under one terminal, so every call needs
 * both the organization guid and the terminal guid. A list and read pair uses a literal * in place
 * of the terminal kind and returns ITransactionBase. The bank and quick-payments groups each offer
 * list, create, read, JSON Patch update and delete, typed to their own transaction class. All
 * functions are suspend and are implemented by Retrofit at runtime; a non-2xx reply throws
 * HttpException.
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
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction

/**
 * Транзакции терминалов
 */
interface ITransactionsEndpoint {
    /**
     * Список всех типов транзакций
     */
    @GET("/v6/orgs/{org_guid}/terminals/*/{terminal_guid}/transactions")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<ITransactionBase>

    /**
     * Three path values fill the URL, each URL-encoded, so a guid holding a slash is sent as %2F
     * rather than as a new segment. presentation defaults to FULL.
     */
    @GET("/v6/orgs/{org_guid}/terminals/*/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun readTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): ITransactionBase

    /**
     * bank transaction
     */
    @GET("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}/transactions")
    suspend fun listBankTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<BankTransaction>

    /**
     * presentation has a default but precedes the non-default body. A caller relying on the
     * default must therefore name the body argument, as in createBankTransaction(org, term,
     * bankTransaction = tx). The body is encoded by the converter and the reply is decoded to
     * BankTransaction.
     */
    @POST("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}/transactions")
    suspend fun createBankTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body bankTransaction: BankTransaction
    ): BankTransaction

    @GET("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun readBankTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): BankTransaction

    /**
     * The operations list is the body, so an empty list sends an empty JSON array. The Boolean is
     * decoded from the reply body, and a failed status throws rather than yielding false.
     */
    @PATCH("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun updateBankTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Only the three path values are sent; the request has no body.
     */
    @DELETE("/v6/orgs/{org_guid}/terminals/bank/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun deleteBankTransaction(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String
    ): Boolean

    /**
     * quick payments transaction
     */
    @GET("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}/transactions")
    suspend fun listQuickPayments(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<QuickPaymentsTransaction>

    /**
     * Follows the same ordering rule as createBankTransaction: the FULL default can be kept only
     * by naming quickPaymentsTransaction.
     */
    @POST("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}/transactions")
    suspend fun createQuickPayments(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body quickPaymentsTransaction: QuickPaymentsTransaction
    ): QuickPaymentsTransaction

    @GET("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun readQuickPayments(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): QuickPaymentsTransaction

    /**
     * Follows the same patch contract as updateBankTransaction, on the quick-payments path.
     */
    @PATCH("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun updateQuickPayments(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * As with the bank delete, the result comes from the decoded reply body and not from the
     * status alone.
     */
    @DELETE("/v6/orgs/{org_guid}/terminals/quick-payments/{terminal_guid}/transactions/{transaction_guid}")
    suspend fun deleteQuickPayments(
        @Path("org_guid") orgGuid: String,
        @Path("terminal_guid") terminalGuid: String,
        @Path("transaction_guid") transactionGuid: String
    ): Boolean
}
