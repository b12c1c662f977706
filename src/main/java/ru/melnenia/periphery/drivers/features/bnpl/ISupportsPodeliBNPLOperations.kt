/*
 * Declares suspending Podeli BNPL operations for a terminal: paying with payment parameters,
 * refunding with refund parameters, and cancelling an order by its string identifier.
 */
package ru.melnenia.periphery.drivers.features.bnpl

import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.periphery.models.bnpl.PodeliRefundParams

public interface ISupportsPodeliBNPLOperations : IBNPLTerminal {
    public suspend fun cancelPodeliOrder(orderId: String)
    public suspend fun payByPodeli(params: PodeliPaymentParams)
    public suspend fun refundByPodeli(params: PodeliRefundParams)
}
