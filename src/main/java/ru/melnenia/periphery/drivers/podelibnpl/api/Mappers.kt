/*
 * Turns periphery BNPL parameters into Podeli request bodies and parses HTTP error bodies. Money
 * arrives as Long minor units and leaves as decimal strings through parseAmountToString.
 */
package ru.melnenia.periphery.drivers.podelibnpl.api

import com.google.gson.Gson
import java.math.BigDecimal
import retrofit2.HttpException
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliCancelRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliCreateRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliRefundRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliErrorResponse
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.periphery.models.bnpl.PodeliRefundParams

private const val DIGITS_AFTER_ZERO = 2

/**
 * Shifts the decimal point two places left. For example, 12345 gives "123.45" and 5 gives "0.05".
 */
internal fun Long.parseAmountToString(): String = BigDecimal.valueOf(this)
    .movePointLeft(DIGITS_AFTER_ZERO)
    .toString()

/**
 * amount comes from totalSum and is not summed from the items. prepaidAmount is always 0.0
 * and isTwoStagePayment is always false.
 */
internal fun PodeliPaymentParams.mapToPodeliCreateRequest() = PodeliCreateRequest(
    order = PodeliCreateRequest.Order(
        id = this.order.id,
        amount = this.order.totalSum.parseAmountToString(),
        prepaidAmount = 0.0,
        items = this.order.items.map {
            // The item amount is the per-unit price. It is not multiplied by quantity.
            PodeliCreateRequest.Item(
                id = it.id,
                article = it.article,
                name = it.name,
                amount = it.pricePerItem.parseAmountToString(),
                quantity = it.quantity,
                prepaidAmount = 0.0
            )
        },
        isTwoStagePayment = false
    ),
    clientInfo = PodeliCreateRequest.ClientInfo(id = this.clientId)
)

/**
 * The initiator is always CLIENT. refundedSum is each item's per-unit price, sent alongside
 * refundedQuantity rather than multiplied by it.
 */
internal fun PodeliRefundParams.mapToPodeliRefundRequest(): PodeliRefundRequest {
    return PodeliRefundRequest(
        order = PodeliRefundRequest.Order(
            refund = PodeliRefundRequest.Refund(
                id = this.refundId,
                initiator = PodeliRefundRequest.Initiator.CLIENT,
                items = this.items.map {
                    PodeliRefundRequest.Item(
                        id = it.id,
                        refundedQuantity = it.quantity,
                        refundedSum = it.pricePerItem.parseAmountToString()
                    )
                }
            )
        )
    )
}

/**
 * Cancellation always names the shop as initiator.
 */
internal fun createPodeliCancelRequest(): PodeliCancelRequest {
    return PodeliCancelRequest(
        cancellationInitiator = PodeliCancelRequest.Initiator.SHOP
    )
}

/**
 * Returns null when there is no error response or body, and also when the JSON fails to parse as
 * PodeliErrorResponse.
 */
internal fun HttpException.toErrorModel(): PodeliErrorResponse? {
    val json = this.response()?.errorBody()?.string() ?: return null
    return kotlin.runCatching {
        Gson().fromJson(json, PodeliErrorResponse::class.java)
    }.getOrNull()
}
