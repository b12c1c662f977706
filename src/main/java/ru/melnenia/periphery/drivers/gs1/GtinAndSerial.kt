/*
 * Pairs a GTIN with its serial, as readShortCodeGtinAndSerial returns.
 */
package ru.melnenia.periphery.drivers.gs1

internal data class GtinAndSerial(val gtin: String, val serial: String)
