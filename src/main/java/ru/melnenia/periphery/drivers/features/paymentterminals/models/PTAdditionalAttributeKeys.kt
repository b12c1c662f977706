/*
 * Holds the string keys as const val, so callers get them inlined at compile time and must be
 * recompiled when one changes.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.models

object PTAdditionalAttributeKeys {
    const val PHONE = "phone"
    const val EMAIL = "email"
    const val SIGN_ON_SCREEN = "sign_on_screen"
    const val RECIPIENT_INN = "recipient_inn"
}
