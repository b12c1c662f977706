/*
 * Holds the attribute names that the operation factory matches exactly against
 * PTAdditionalAttribute names.
 */
package ru.melnenia.periphery.drivers.paydroid.factory

internal object AdditionalAttributeKeys {
    const val BATCH_NO_KEY = "batch_no"
    const val VOUCHER_NO_KEY = "voucher_no"
    const val PHONE_KEY = "phone"
    const val EMAIL_KEY = "email"
}
