/*
 * Declares five fixed enum constants, each naming one UI element.
 */
package ru.melnenia.features.paymentdecision.ui

internal enum class PaymentDecisionTestTag {
	ROOT,
	MESSAGE,
	BACK,
	OK,
	WARNING_IMAGE
}
