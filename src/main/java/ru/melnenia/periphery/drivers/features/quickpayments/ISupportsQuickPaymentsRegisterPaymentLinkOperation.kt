/*
 * Lets a terminal store a payment link and report, as a Boolean, whether one is registered.
 */
package ru.melnenia.periphery.drivers.features.quickpayments

import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal

interface ISupportsQuickPaymentsRegisterPaymentLinkOperation : IQuickPaymentsTerminal {
    suspend fun registerPaymentLink(link: String)
    suspend fun isPaymentLinkRegistered(): Boolean
}
