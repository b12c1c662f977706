package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.CardTransaction

/**
 * Same shape as the cancel and payment replies: a BaseResponse result plus a required
 * CardTransaction.
 */
class RefundResponse(
    result: Result,
    val transaction: CardTransaction
): BaseResponse(result)
