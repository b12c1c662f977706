/*
 * Wraps the terminal exception that SoftPosIntentRequest raises for error codes requiring a new
 * token.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase

internal class CktTokenExpiredException(val lifeposException: PaymentTerminalExceptionBase) : Exception()
