/*
 * Carries out a Podeli BNPL payment or refund through the API, then polls the order info until the
 * order or the given refund reaches a final status. payByPodeli and refundByPodeli first reset the
 * shared polling state (the last info response and the retry counter), then send their request and
 * call spamInfoForResult. spamInfoForResult stores each info response and, based on it, throws,
 * returns or waits and polls again. A duplicate-request error from the first call is taken to mean
 * the operation already exists, so polling still runs. The state lives in instance fields, so
 * overlapping calls on one instance share it.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import kotlinx.coroutines.delay
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.BusinessLogicBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.NetworkBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.PaymentCancelledBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.PaymentRejectedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.RefundFailedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.WrongParametersBNPLException
import ru.melnenia.periphery.drivers.podelibnpl.api.PodeliInteractor
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliInfoResponse
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.periphery.models.bnpl.PodeliRefundParams

/**
 * Реализация [PodeliBNPLDevice].
 */
internal class PodeliBNPLDeviceImpl(
    override val id: String,
    override val vendor: String,
    override val model: String,
    override val firmwareVersion: String?,
    override val softwareVersion: String?,
    override val serial: String?,
    private val login: String,
    private val logger: Logger,
    private val apiInteractor: PodeliInteractor
) : PodeliBNPLDevice {
    override val deviceInfo: String
        get() = "Логин: $login"

    /**
     * Last successful info response, read by the status helpers. A failed info request leaves it
     * unchanged, so that round decides on the previous response, or on null.
     */
    private var infoResponse: PodeliInfoResponse? = null
    /**
     * Counts network failures of info requests over a whole polling run and is not reset on
     * success. For example, the sequence fail, ok, fail, fail throws on the third failure.
     */
    private var spamRetryCount = 0

    override suspend fun payByPodeli(params: PodeliPaymentParams) {
        try {
            // Reset before each operation so retries and a response from an earlier order do not
            // carry over.
            spamRetryCount = 0
            infoResponse = null
            apiInteractor.createOffline(params)
            spamInfoForResult(orderId = params.order.id)
            logger.log("Payment successful!")
        } catch (e: Throwable) {
            // A duplicated_request business error means the order was already created, so the code
            // waits for that order's result instead of failing.
            if (isPaymentDuplicateError(e)) {
                spamInfoForResult(orderId = params.order.id)
                logger.log("Payment successful!")
            } else throw e
        }
    }

    override suspend fun refundByPodeli(params: PodeliRefundParams) {
        try {
            spamRetryCount = 0
            infoResponse = null
            val apiResponse = apiInteractor.refund(params)
            logger.log("Refund request result: ${apiResponse?.order?.status}")
            spamInfoForResult(
                orderId = params.orderId,
                refundId = params.refundId
            )
            logger.log("Refund successful!")
        } catch (e: Throwable) {
            // A duplicate_refund error means the refund was already registered, so its status is
            // tracked as if the request had just succeeded.
            if (isRefundDuplicateError(e)) {
                spamInfoForResult(
                    orderId = params.orderId,
                    refundId = params.refundId
                )
                logger.log("Refund successful!")
            } else throw e
        }
    }

    override suspend fun cancelPodeliOrder(orderId: String) {
        // Only sends the cancel request; no status polling follows.
        apiInteractor.cancel(orderId)
    }

    /**
     * Выполняет запросы в Подели до тех пор, пока у заказа не будет указан статус, отображающий конечное состояние -
     * оплачено, отменено, возвращено и т.д. и либо выполняет функцию успешно, либо выбрасывает ошибку, в случае
     * получения определенных статусов.
     *
     * @param orderId - id заказа
     * @param refundId - id возврата (если передан, то отслеживание ожидания производится по статусу возврата,
     * а не по статусу заказа)
     */
    private tailrec suspend fun spamInfoForResult(orderId: String, refundId: String? = null) {
        // The chain yields true while the tracked status is not yet final, which drives another
        // round.
        val hasNotEndedStatus = runCatching {
            apiInteractor.info(orderId)
        }.onSuccess {
            infoResponse = it

            if (refundId == null) {
                logger.log("Order status: ${orderStatus()}")
            } else {
                logger.log("Refund status: ${refundStatus(refundId)}")
            }
        }.onFailure {
            logger.log("Info request error: ${it.message}")

            // Only network errors count toward the limit. Other failures are logged, and polling
            // goes on with the previous infoResponse.
            if (it is NetworkBNPLException) {
                spamRetryCount++
                if (spamRetryCount >= SPAM_RETRY_MAX_COUNT) {
                    throw it
                }
            }
        }.let {
            if (refundId == null) {
                throwErrorIfOrderCancelledOrRejected()
                // A null status, meaning no response has arrived yet, is also not COMPLETED, so
                // polling continues.
                orderStatus() != PodeliInfoResponse.OrderStatus.COMPLETED
            } else {
                throwErrorIfRefundFailed(refundId)
                // A refund id missing from the response list gives a null status, which also keeps
                // polling.
                refundStatus(refundId) != PodeliInfoResponse.RefundStatus.PROCESSED

            }
        }

        if (hasNotEndedStatus) {
            delay(DELAY_INFO_SPAM_MS)
            // tailrec turns this recursion into a loop, so a long wait does not grow the stack.
            spamInfoForResult(orderId, refundId)
        }
    }

    private fun throwErrorIfOrderCancelledOrRejected() {
        when (orderStatus()) {
            PodeliInfoResponse.OrderStatus.CANCELLED ->
                throw PaymentCancelledBNPLException(message = "Ошибка оплаты: заказ отменен")

            PodeliInfoResponse.OrderStatus.REJECTED ->
                throw PaymentRejectedBNPLException(message = "Ошибка оплаты: заказ отклонен")

            // A REFUNDED order during payment is reported as wrong parameters, not as success.
            PodeliInfoResponse.OrderStatus.REFUNDED ->
                throw WrongParametersBNPLException(message = "Ошибка оплаты: заказ в статусе возвращен")

            else -> Unit
        }
    }

    private fun throwErrorIfRefundFailed(refundId: String) {
        // With no response stored yet, no status is compared and nothing is thrown.
        if (infoResponse?.let { refundStatus(refundId) } == PodeliInfoResponse.RefundStatus.FAILED) {
            throw RefundFailedBNPLException(message = "Ошибка возврата: денежные средства не были возмещены клиенту")
        }
    }

    private fun isRefundDuplicateError(e: Throwable) =
        e is WrongParametersBNPLException && e.logs == "duplicate_refund"

    private fun isPaymentDuplicateError(e: Throwable) =
        e is BusinessLogicBNPLException && e.logs == "duplicated_request"

    private fun orderStatus() = infoResponse?.order?.status

    private fun refundStatus(refundId: String) = infoResponse?.refund?.find { it.id == refundId }?.status

    private companion object {
        /**
         * Polling has no overall time limit. Only a final status, an error status or the third
         * network failure ends it, each round spaced 4 seconds apart.
         */
        const val DELAY_INFO_SPAM_MS = 4000L
        const val SPAM_RETRY_MAX_COUNT = 3
    }
}
