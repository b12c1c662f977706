/*
 * Wraps a firmware version string, trimmed of surrounding whitespace, and compares versions
 * case-insensitively. It also decides, per payment system, whether contactless is supported.
 */
package ru.melnenia.mpossdk.qpos

import java.util.Locale

import ru.melnenia.mpossdk.common.PaymentSystem

class QposFirmwareVersion(version: String) {

    val version = version.trim()

    fun checkContactlessSupport(paymentSystemType: PaymentSystem.Type): Boolean {
        return when (paymentSystemType) {
            PaymentSystem.Type.VISA, PaymentSystem.Type.MASTERCARD -> true
            PaymentSystem.Type.MIR -> !version.equals(MIR_BAD_CONTACTLESS_3_CHIP_VERSION, true)
            else -> false
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is QposFirmwareVersion) {
            version.equals(other.version, true)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return version.lowercase(Locale.ENGLISH).hashCode()
    }

    private companion object {
        const val MIR_BAD_CONTACTLESS_3_CHIP_VERSION = "4.19.3.62"
    }
}
