/*
 * Derives the reasons for a re-registration by comparing a previous registration report with a new
 * re-registration report field by field. Each differing field, or group of fields, adds one reason
 * to a HashSet. A reason therefore appears at most once, and the set carries no order. Reports
 * that match on every compared field yield an empty set.
 */
package ru.melnenia.periphery.models

import ru.melnenia.periphery.models.fiscalregistrars.common.FEReRegistrationReasons
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReportBase

object ReRegistrationReasonsCalculator {

    fun calculate(
        old: FDRegistrationReportBase<*>,
        report: FDReRegistrationReport
    ): HashSet<FEReRegistrationReasons> {
        val set = HashSet<FEReRegistrationReasons>()
        if (old.taxSystem != report.taxSystem) {
            set.add(FEReRegistrationReasons.TAX_SYSTEMS_CHANGING)
        }
        if (old.usedInAutonomousMode != report.usedInAutonomousMode) {
            // A changed flag counts as turning on only when the new value is true; a new false or
            // null both mean turning off, so old true to new null, or old null to new false, each
            // give TURNING_OFF.
            if (report.usedInAutonomousMode == true) {
                set.add(FEReRegistrationReasons.AUTONOMOUS_MODE_TURNING_ON)
            } else {
                set.add(FEReRegistrationReasons.AUTONOMOUS_MODE_TURNING_OFF)
            }
        }
        if (old.usedInAutomaticMode != report.usedInAutomaticMode) {
            if (report.usedInAutomaticMode == true) {
                set.add(FEReRegistrationReasons.AUTOMATIC_MODE_TURNING_ON)
            } else {
                set.add(FEReRegistrationReasons.AUTOMATIC_MODE_TURNING_OFF)
            }
        }
        if (old.machineNumber != report.machineNumber) {
            set.add(FEReRegistrationReasons.MACHINE_NUMBER_CHANGING)
        }
        // A differing OFD tax number, name or both yields a single OFD_CHANGING reason.
        if (old.ofdInn != report.ofdInn || old.ofdName != report.ofdName) {
            set.add(FEReRegistrationReasons.OFD_CHANGING)
        }
        if (old.fiscalRegistrarVersion != report.fiscalRegistrarVersion) {
            set.add(FEReRegistrationReasons.FISCAL_REGISTRAR_VERSION_CHANGING)
        }
        if (old.fiscalDocumentFormat != report.fiscalDocumentFormat) {
            set.add(FEReRegistrationReasons.FFD_VERSION_CHANGING)
        }
        if (old.organizationName != report.organizationName) {
            set.add(FEReRegistrationReasons.ORGANIZATION_NAME_CHANGING)
        }
        // Address and location differences likewise share one ADDRESS_CHANGING reason.
        if (old.settlementAddress != report.settlementAddress || old.settlementLocation != report.settlementLocation) {
            set.add(FEReRegistrationReasons.ADDRESS_CHANGING)
        }
        if (old.fiscalDriveNumber != report.fiscalDriveNumber) {
            set.add(FEReRegistrationReasons.FISCAL_DRIVE_CHANGING)
        }
        // The sign key resource is compared after toInt conversion, with null kept as null, so two
        // values that convert to the same Int count as unchanged.
        val oldSignKey = old.fiscalSignKeyResource?.toInt()
        val newSignKey = report.fiscalSignKeyResource?.toInt()
        // However many of these nine conditions differ, they collapse into a single OTHER reason,
        // so the result cannot tell which of them changed.
        if (oldSignKey != newSignKey
            || old.usesEncryption != report.usesEncryption
            || old.fiscalRegistrarUsingConditions != report.fiscalRegistrarUsingConditions
            || old.federalTaxServiceUrl != report.federalTaxServiceUrl
            || old.receiptSenderEmail != report.receiptSenderEmail
            || old.fiscalRegistrarFormat != report.fiscalRegistrarFormat
            || old.fiscalDriveFormat != report.fiscalDriveFormat
            || old.organizationInn != report.organizationInn
            || old.fiscalRegistrarRegistrationNumber != report.fiscalRegistrarRegistrationNumber
        ) {
            set.add(FEReRegistrationReasons.OTHER)
        }
        return set
    }
}
