/*
 * Holds a payment amount as three nullable strings: currency code, amount and exponent.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

class AmountData (
    val currencyCode: String?,
    val amount: String?,
    val amountExponent: String?,
)
