/*
 * Declares a payment terminal capability that gets a KCV for one key part and applies a base key
 * from parts, returning a checksum value.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

interface ISupportsBaseKeyLoadKeyApplying : IPaymentTerminal {
	
	fun getKCVForBaseKLKPart(keyPart: String): String
	
	fun applyBaseKeyLoadKey(keyParts: List<String>): PTKeyChecksumValue
}
