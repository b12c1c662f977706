/*
 * Declares the response shapes for a command that extends ExternalWSApiCommand. Everything sits in
 * a nested ResponseData holder. DeviceInfo is the per-device record: it embeds a DeviceTypeInfo,
 * one object per device category, and shared status, connection and common objects. The classes
 * define no behaviour and only carry values; data-class equality, hashing and toString are derived
 * from their constructor properties.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand

class GetDevicesInfoExternalWSApiCommand: ExternalWSApiCommand() {

    /**
     * ResponseData has no properties of its own and only groups the nested data classes.
     */
    class ResponseData {

        /**
         * clazzName and id are val and fixed after construction, while the rest stay mutable.
         * Model and vendor are required, but firmware, software and serial may be null. All five
         * category objects are non-null, so each must be supplied even for a device outside that
         * category.
         */
        data class DeviceInfo(
                val clazzName: String,

                val id: String,

                // Здесь агрегировано все для всех устройств, но в которых примененимо свое
                var model: String,
                var vendor: String,
                var firmwareVersion: String?,
                var softwareVersion: String?,
                var serial: String?,

                var defaultStatusInfo: DefaultStatusInfo,

                var connectableInfo: ConnectableInfo,

                var deviceTypeInfo: DeviceTypeInfo,

                var commonInfo: CommonInfo,

                var fiscalRegistrarInfo: FiscalRegistrarInfo,
                var paymentTerminalInfo: PaymentTerminalInfo,
                var quickPaymentsTerminalInfo: QuickPaymentsTerminalInfo,
                var receiptPrinterInfo: ReceiptPrinterInfo,
                var barcodeScannerInfo: BarcodeScannerInfo
        )

        /**
         * Each category gets its own flag, and nothing makes them exclusive, so several may be
         * true at once.
         */
        data class DeviceTypeInfo(
                var iFiscalRegistrar: Boolean,
                var iPaymentTerminal: Boolean,
                var iQuickPaymentsTerminal: Boolean,
                var iReceiptPrinter: Boolean,
                var iBarcodeScanner: Boolean
        )

        /**
         * Every property is private, so code outside the class cannot read any of them by name.
         * The four trailing nullable fields can hold null as a state distinct from false or a
         * value.
         */
        data class FiscalRegistrarInfo(
                private var iSupportsAutoRegistration: Boolean,
                private var iSupportsCashDrawer: Boolean,
                private var iSupportsCashManagement: Boolean,
                private var iSupportsFiscalRegistrarDuplicationSafety: Boolean,
                private var iSupportsFiscalShiftManagement: Boolean,
                private var iSupportsGettingOfArchivedFiscalDocument: Boolean,
                private var iSupportsGettingOfCashBalance: Boolean,
                private var iSupportsGettingOfLastFiscalDocument: Boolean,
                private var iSupportsGettingOfRegistrarStatus: Boolean,
                private var iSupportsPrintingOfArchivedFiscalDocument: Boolean,
                private var iSupportsPrintingOfInterimShiftReport: Boolean,
                private var iSupportsPrintingOfLastFiscalDocument: Boolean,
                private var iSupportsRegistration: Boolean,
                private var iSupportsRegistrationOfCorrectionReceipt: Boolean,
                private var iSupportsRegistrationOfReceipt: Boolean,
                private var iSupportsMarkingOperations: Boolean,
                private var iSupportsSharedFiscalization: Boolean,

                // Информация о модели
                private var fiscalRegistrarModelName: String?,
                private var fiscalRegistrarModelCode: String?,
                private var isRegistrarAutoRegistrationInProgress: Boolean?,
                private var isSharedFiscalizationTurnedOn: Boolean?)
    }
}
