/*
 * Builds a telemetry event that reports how many devices of each kind are connected and whether
 * each kind has a default set. ConnectedDevicesBrowsed holds these values and passes them on
 * through the TelemetryEvent overrides as a type, a description and a flat map of strings.
 */
package ru.melnenia.features.connecteddevices

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so every connected-devices event is declared here and a `when` over them can be
 * exhaustive.
 */
sealed class ConnectedDevicesTelemetryEvents: TelemetryEvent() {

    /**
     * As a data class, two events with the same twelve values compare equal.
     */
    @PublicApi
    data class ConnectedDevicesBrowsed(
        val fiscalRegistrarsCount: Int,
        val paymentTerminalsCount: Int,
        val quickPaymentsTerminalsCount: Int,
        val quickPaymentsDisplaysCount: Int,
        val receiptPrintersCount: Int,
        val barcodeScannersCount: Int,
        val bnplTerminalsCount: Int,
        val hasDefaultFiscalRegistrar: Boolean,
        val hasDefaultPaymentTerminal: Boolean,
        val hasDefaultReceiptPrinter: Boolean,
        val hasDefaultBarcodeScanner: Boolean,
        val hasDefaultBNPLTerminal: Boolean
    ): ConnectedDevicesTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        /**
         * A fixed text, the same for every instance whatever the counts.
         */
        override val eventDescription: String
            get() = "Просмотрено доступное оборудование"

        /**
         * Each value becomes a string by interpolation, so a count of 2 gives "2" and true gives
         * "true". The map is rebuilt on each read. These snake_case keys are what gets reported,
         * so renaming a Kotlin field leaves the key unchanged.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "fiscal_registrars_count" to "$fiscalRegistrarsCount",
                "payment_terminals_count" to "$paymentTerminalsCount",
                "quick_payments_terminals_count" to "$quickPaymentsTerminalsCount",
                "quick_payments_display_count" to "$quickPaymentsDisplaysCount",
                "receipt_printers_count" to "$receiptPrintersCount",
                "barcode_scanners_count" to "$barcodeScannersCount",
                "bnpl_terminals_count" to "$bnplTerminalsCount",
                "has_default_fiscal_registrar" to "$hasDefaultFiscalRegistrar",
                "has_default_payment_terminal" to "$hasDefaultPaymentTerminal",
                "has_default_receipt_printer" to "$hasDefaultReceiptPrinter",
                "has_default_barcode_scanner" to "$hasDefaultBarcodeScanner",
                "has_default_bnpl_terminal" to "$hasDefaultBNPLTerminal"
            )
    }
}
