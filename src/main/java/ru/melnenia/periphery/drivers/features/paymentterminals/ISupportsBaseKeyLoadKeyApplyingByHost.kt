/*
 * Declares a suspend call that applies the base key from RKL, passing text status messages to a
 * required callback and returning a checksum value.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

interface ISupportsBaseKeyLoadKeyApplyingByHost : IPaymentTerminal {
	
	suspend fun applyBaseKeyLoadKeyFromRKL(messageStatusCallback: suspend (status: String) -> Unit): PTKeyChecksumValue
}
