/*
 * Looks up one transaction by its extId. The id is validated first, then a session token is
 * obtained, then payment/listItemEx is queried and the reply becomes a Transaction. Because
 * validation runs first, a bad id fails before any network call. Every failure leaves as an
 * exception built by GetTransactionServiceErrorFactory. These exceptions are split between
 * unknown-result and common ones by the kind of failure.
 */
package ru.melnenia.mpossdk

import retrofit2.http.GET
import retrofit2.http.QueryMap

import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspAuthCommandFactory
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspOperation
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.TransactionByOperationFactory
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory

internal class GetTransactionServiceImpl(
    private val sdkVersion: String,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val pspAuthCommandFactory: PspAuthCommandFactory,
    private val transactionByOperationFactory: TransactionByOperationFactory,
    private val errorFactory: GetTransactionServiceErrorFactory
) : GetTransactionService {

    /**
     * Retrofit interface created by PspApiFactory. The query map carries both the token-derived
     * params and the lookup params.
     */
    private interface API {
        @GET("payment/listItemEx")
        suspend fun getTransactions(@QueryMap params: Map<String, String>): PspResponse<Result>
    }

    /**
     * The operation stays null when the reply has none, and createTransaction reports that as
     * INCORRECT_DATA_OPERATION_ERROR.
     */
    private class Result {
        var operation: PspOperation? = null
    }

    override suspend fun getTransaction(
        credentials: Credentials,
        getTransactionParameters: GetTransactionParameters
    ): Transaction {

        validation(getTransactionParameters)

        // A failed auth is re-raised as an unknown-result exception that keeps the original code,
        // message and cause.
        val token = try {
            pspAuthCommandFactory.createPspAuthCommand(credentials).execute()
        } catch (e: CommonMposException) {
            throw errorFactory.createUnknownResultByFailedAuth(e)
        }

        val result = sendRequest(token, getTransactionParameters)

        return createTransaction(result)
    }

    private fun validation(parameters: GetTransactionParameters) {
        // A blank id (e.g. "   ") is rejected, and so is one longer than 255 characters. Length is
        // measured before trimming, so 255 characters pass and 256 fail.
        if (parameters.extId.trim().isEmpty() || parameters.extId.length > 255)
            throw errorFactory.create(GetTransactionServiceError.INCORRECT_EXT_ID)
    }

    private suspend fun sendRequest(
        token: SessionToken,
        getTransactionParameters: GetTransactionParameters
    ): PspResult<Result> {

        // The fixed lookup fields are merged by the factory with the params derived from the
        // token.
        val params = pspRequestParamsFactory.createRequestParams(
            token,
            mapOf(
                "extId" to getTransactionParameters.extId,
                "tz" to "0",
                "os" to "android",
                "app_version" to sdkVersion
            )
        )

        // send() returns a PspResult, so request failures arrive as Failure values and are handled
        // in createTransaction.
        return PspRequest(pspApiFactory.create(API::class.java)::getTransactions, params).send()
    }

    private fun createTransaction(result: PspResult<Result>): Transaction {

        when (result) {
            is PspResult.Success -> {

                val operation = result.data.operation ?: throw createIllegalDataError()

                // status "15": the operation is still being processed
                if (operation.status == "15")
                    throw errorFactory.create(GetTransactionServiceError.OPERATION_IN_PROGRESS_ERROR)

                // An IllegalArgumentException from the factory means the operation's fields do not
                // fit a transaction. It is rethrown as a bad-data error that keeps it as the
                // cause.
                try {
                    return transactionByOperationFactory.create(operation)
                } catch (e: IllegalArgumentException) {
                    throw createIllegalDataError(e)
                }
            }

            is PspResult.Failure -> {
                // HTTP, exception and session-timeout failures become unknown-result exceptions.
                // DEFAULT becomes a common exception. Both keep the PSP code, message and cause.
                when (result.error.type) {
                    PspError.Type.HTTP_ERROR, PspError.Type.EXCEPTION, PspError.Type.SESSION_TIMEOUT -> {
                        throw errorFactory.createUnknownResultError(result.error)
                    }

                    PspError.Type.DEFAULT -> {
                        throw errorFactory.createCommonError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Cause is null when the operation is simply missing.
     */
    private fun createIllegalDataError(cause: Throwable? = null) =
        errorFactory.create(GetTransactionServiceError.INCORRECT_DATA_OPERATION_ERROR, cause)
}
