/*
 * Defines the response shape of an external WebSocket API command as three groups of boolean
 * capability flags, for a payment terminal, a quick payments terminal and a receipt printer.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand

/**
 * Adds no behaviour to ExternalWSApiCommand; it only nests the ResponseData type.
 */
class GetDevicesInfoExternalWSApiCommand : ExternalWSApiCommand() {

    /**
     * The three group references are val and cannot be replaced, but the flags inside each group
     * are var and can be changed in place after construction.
     */
    class ResponseData(
        val iPaymentTerminalInfo: PaymentTerminalInfo,
        val iQuickPaymentsTerminalInfo: QuickPaymentsTerminalInfo,
        val iReceiptPrinterInfo: ReceiptPrinterInfo,
    ) {
        /**
         * None of the 18 flags has a default, so every one must be given when building it; as a
         * data class, equality and copy() cover all 18.
         */
        data class PaymentTerminalInfo(
            var iSupportsBankShiftManagement: Boolean,

            var iSupportsBasePaymentOperations: Boolean,

            var iSupportsCancelPaymentOperation: Boolean,

            var iSupportsHoldingPaymentOperations: Boolean,

            var iSupportsIncompleteAutoCancellationDecision: Boolean,

            var iSupportsMakingOfBankShiftFullReport: Boolean,

            var iSupportsMakingOfBankShiftSummaryReport: Boolean,

            var iSupportsPaymentTerminalDuplicationSafety: Boolean,

            var iSupportsPrintingOfSlipCopyByNumber: Boolean,

            var iSupportsProcessingStatusAwareness: Boolean,

            var iSupportsRollbackPaymentOperation: Boolean,

            var iSupportsSelectEmvApp: Boolean,

            var iSupportsSignOnScreen: Boolean,

            var iSupportsGetKeyCheckValues: Boolean,

            var iSupportsBaseKeyLoadKeyApplying: Boolean,

            var iSupportsBaseKeyLoadKeyApplyingByHost: Boolean,

            var iSupportsWorkingKeysRefreshing: Boolean,

            var iSupportsKeysDeleting: Boolean,
        )

        /**
         * Every flag is required here as well.
         */
        data class ReceiptPrinterInfo(
            var iSupportsQrCodePrinting: Boolean,
            var iSupportsSimpleReceiptPrinting: Boolean,
            var iSupportsSimpleTextPrinting: Boolean,
        )

        /**
         * Both flags must be set explicitly.
         */
        data class QuickPaymentsTerminalInfo(
            var iSupportsBaseQuickPaymentsOperations: Boolean,
            var iSupportsQuickPaymentsRefundOperation: Boolean,
        )
    }
}
