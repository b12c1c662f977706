/*
 * Adds a suspending call that cancels the terminal's active quick payment and takes no arguments.
 */
package ru.melnenia.periphery.drivers.features.quickpayments

import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal

interface ISupportsQuickPaymentsCancelActiveOperation : IQuickPaymentsTerminal {
    suspend fun cancelActivePaymentByQuickPayments()
}
