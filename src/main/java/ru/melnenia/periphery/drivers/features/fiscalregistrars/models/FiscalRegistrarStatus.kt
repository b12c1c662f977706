/*
 * Mutable snapshot of a fiscal registrar's identity and state: serial, registration and drive
 * numbers, format, organization INN, tax systems, device clock, registration flag and OFD status.
 * It serializes itself through the shared toJson helper and defines value equality over all nine
 * constructor properties. hashCode folds in the same nine fields, so equal instances hash alike.
 * Because every property is a var, changing one while the instance sits in a hash set or serves as
 * a map key changes its hash.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

import java.util.HashSet

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

class FiscalRegistrarStatus (
        var fiscalRegistrarSerialNumber: String,
        var fiscalRegistrarRegistrationNumber: String? = null,
        var fiscalDriveNumber: String,
        var fiscalFormat: FEFiscalFormats? = null,
        var organizationInn: String? = null,
        var taxSystems: HashSet<TaxSystems>,
        var deviceLocalTime: OffsetDateTime? = null,
        var isRegistered: Boolean,
        var ofdStatus: OfdStatus
) : GSONConvertible<FiscalRegistrarStatus> {

    override fun toJSON(): String =
            toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; a null other or any other type returns false.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the class check above has passed.
        other as FiscalRegistrarStatus

        if (fiscalRegistrarSerialNumber != other.fiscalRegistrarSerialNumber) return false
        if (fiscalRegistrarRegistrationNumber != other.fiscalRegistrarRegistrationNumber) return false
        if (fiscalDriveNumber != other.fiscalDriveNumber) return false
        if (fiscalFormat != other.fiscalFormat) return false
        if (organizationInn != other.organizationInn) return false
        // HashSet equality compares contents, so the same tax systems added in any order are
        // equal.
        if (taxSystems != other.taxSystems) return false
        // OffsetDateTime equality also compares the offset, so one instant written with two
        // different offsets is unequal.
        if (deviceLocalTime != other.deviceLocalTime) return false
        if (isRegistered != other.isRegistered) return false
        if (ofdStatus != other.ofdStatus) return false

        return true
    }

    /**
     * Combines fields in the same order as equals, multiplying by 31 at each step; a null optional
     * field contributes 0.
     */
    override fun hashCode(): Int {
        var result = fiscalRegistrarSerialNumber.hashCode()
        result = 31 * result + (fiscalRegistrarRegistrationNumber?.hashCode() ?: 0)
        result = 31 * result + fiscalDriveNumber.hashCode()
        result = 31 * result + (fiscalFormat?.hashCode() ?: 0)
        result = 31 * result + (organizationInn?.hashCode() ?: 0)
        // A set's hash is the sum of its element hashes, so it does not depend on insertion order,
        // matching set equality.
        result = 31 * result + taxSystems.hashCode()
        result = 31 * result + (deviceLocalTime?.hashCode() ?: 0)
        // Boolean hashes are fixed JVM values: 1231 for true, 1237 for false.
        result = 31 * result + isRegistered.hashCode()
        result = 31 * result + ofdStatus.hashCode()
        return result
    }
}
