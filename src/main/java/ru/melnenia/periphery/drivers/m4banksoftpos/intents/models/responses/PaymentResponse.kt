package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.CardTransaction

/**
 * Holds a result, handed unchanged to BaseResponse, and a CardTransaction that cannot be null.
 */
class PaymentResponse(
    result: Result,
    val transaction: CardTransaction
): BaseResponse(result)
