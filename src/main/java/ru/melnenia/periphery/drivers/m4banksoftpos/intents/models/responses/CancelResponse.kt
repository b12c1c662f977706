/*
 * Pairs a result, passed straight to BaseResponse, with a required, non-null card transaction.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.CardTransaction

class CancelResponse(
    result: Result,
    val transaction: CardTransaction
) : BaseResponse(result)
