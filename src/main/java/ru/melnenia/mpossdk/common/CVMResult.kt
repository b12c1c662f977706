/*
 * Lists cardholder verification outcomes; contact recognition here produces three of them.
 */
package ru.melnenia.mpossdk.common

enum class CVMResult {
    NO_CVM,
    SIGNATURE_REQUIRED,
    PIN_ENTERED,
    CONSUMER_DEVICE_CVM
}
