/*
 * Cancels the last failed payment stored in the repository by posting to payment/cancellation, and
 * does nothing when no failure is stored. execute builds the request params through
 * pspRequestParamsFactory with the session token, then sends them through an API that
 * pspApiFactory creates. It logs the request and the result. The stored failure is cleared when
 * the server accepts the cancellation or no longer knows the operation. Any other failure is
 * thrown as a common error and the record is kept.
 */
package ru.melnenia.mpossdk.qpos.psp

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.POST

import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCancelFailureTransactionResult
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposErrorFactory

internal class QposCancelLastFailureTransactionIfNeedPspCommand(
    private val sdkVersion: String,
    private val token: SessionToken,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val pspApiFactory: PspApiFactory,
    private val failureTransactionRepository: QposPspFailureTransactionRepository,
    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger
) : PspCommand<PspCancelFailureTransactionResult> {

    override suspend fun execute(): PspCancelFailureTransactionResult {
        // With no stored failure, this returns an empty result without making any network call.
        val failureTransactionState = failureTransactionRepository.lastFailureTransaction
            ?: return PspCancelFailureTransactionResult()

        // ref_uuid names the failed operation, while uuid is generated fresh so each cancellation
        // attempt has its own id.
        val params = pspRequestParamsFactory.createRequestParams(
            sessionToken = token,
            params = mapOf(
                "ref_uuid" to failureTransactionState.uuid,
                "uuid" to UUID.randomUUID().toString(),
                "amount" to failureTransactionState.amount.toMoney(),
                "os" to "android",
                "app_version" to sdkVersion
            )
        )

        val request = PspRequest(
            apiCall = {
                pspApiFactory.create(API::class.java).cancellation(it)
            },
            requestParams = params
        )

        logger.log("PSP << cancellation(...)")
        val result = request.send()
        logger.log("PSP >> $result")

        return when (result) {
            is PspResult.Success -> {
                // Clearing only after the server accepts means a failed request leaves the record,
                // so the next execute sends the cancellation again.
                failureTransactionRepository.clearLastFailureTransaction()
                PspCancelFailureTransactionResult()
            }
            is PspResult.Failure -> {
                // The operation is already unknown to the server, so there is nothing left to cancel
                if (result.error.code == OPERATION_NOT_FOUND) {
                    failureTransactionRepository.clearLastFailureTransaction()
                    PspCancelFailureTransactionResult()
                } else {
                    throw qposErrorFactory.createCommonError(result.error)
                }
            }
        }
    }

    // Formats an amount in minor units as "units.cents"
    private fun Long.toMoney(): String {
        // For example, 1505 gives units 15 and cents 5, which are padded to "15.05", and 100 gives
        // "1.00".
        val units = this / 100
        val cents = this % 100
        return units.toString() + "." + (if (cents < 10) "0" else "") + cents.toString()
    }

    companion object {
        private const val OPERATION_NOT_FOUND = 5350
    }

    /**
     * This is the Retrofit service whose params map becomes the POST body.
     */
    private interface API {
        @POST("payment/cancellation")
        suspend fun cancellation(@Body params: Map<String, String>): PspResponse<CancelResult>
    }

    /**
     * The response has no fields to read, because only whether the call succeeds or fails is used.
     */
    private class CancelResult
}
