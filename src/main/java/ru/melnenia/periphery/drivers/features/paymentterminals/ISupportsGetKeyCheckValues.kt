/*
 * Declares a non-suspend call that returns a payment terminal's key checksum values as a list.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

interface ISupportsGetKeyCheckValues : IPaymentTerminal {
	
	fun getKeyCheckValues(): List<PTKeyChecksumValue>
}
