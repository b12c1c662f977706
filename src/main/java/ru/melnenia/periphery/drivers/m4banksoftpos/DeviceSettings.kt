/*
 * Holds the installed SoftPOS app's package name and the vendor and model to report for the
 * terminal. Two instances are equal when all three strings match.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeviceSettings(val softPosAppPackageName: String, val vendor: String, val model: String) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceSettings

        if (softPosAppPackageName != other.softPosAppPackageName) return false
        if (vendor != other.vendor) return false
        if (model != other.model) return false

        return true
    }

    /**
     * The hash is built from the same three fields that `equals` compares, so equal settings
     * always give equal hashes and work as map keys.
     */
    override fun hashCode(): Int {
        var result = softPosAppPackageName.hashCode()
        result = 31 * result + vendor.hashCode()
        result = 31 * result + model.hashCode()
        return result
    }
}
