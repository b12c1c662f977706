/*
 * Declares the response payload of an external WebSocket API command: a list of devices plus
 * optional exception details, with nested classes for scanner and common capability flags.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.periphery.PeripheryExceptions

class GetDevicesInfoExternalWSApiCommand : ExternalWSApiCommand() {
    /**
     * The three exception fields are nullable, so a response can carry the device list with no
     * error details.
     */
    data class ResponseData(
        var devices: List<DeviceInfo>,
        var peripherySetFrExceptionClass: String?,
        var peripherySetFrExceptionMessage: String?,
        var frNotFoundExceptionReason: PeripheryExceptions.FrNotFoundException.Reason?,
    ) {
        data class BarcodeScannerInfo(
            var iSupportsScanningOfBarcodes: Boolean
        )
        /**
         * Every flag here is a non-null Boolean except isSelfPrintingTurnedOn, which may be left
         * null.
         */
        data class CommonInfo (
            var iAttachableDevice: Boolean,
            var iSupportsPaymentRecipients: Boolean,
            var iSupportsAdditionalAttributesFilter: Boolean,
            var iSupportsDifferentPrintingModes: Boolean,
            var iSupportsMetadataTransfer: Boolean,
            var iSupportsSelfPrinting: Boolean,
            var iSupportsGettingDeviceInfo: Boolean,
            var isSelfPrintingTurnedOn: Boolean?,
        )
    }
}
