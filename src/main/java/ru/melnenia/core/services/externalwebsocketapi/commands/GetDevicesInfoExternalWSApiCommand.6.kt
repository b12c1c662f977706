/*
 * Defines a command type, based on ExternalWSApiCommand, whose only members are nested types
 * describing its response: a fiscal registrar's capability flags, model and current state.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand

// Holds the response data, including the capabilities of the fiscal registrar.
class GetDevicesInfoExternalWSApiCommand : ExternalWSApiCommand() {

    /**
     * ResponseData declares no properties. It only scopes FiscalRegistrarInfo, which is nested
     * rather than inner, so it can be built without a ResponseData instance.
     */
    class ResponseData {

        /**
         * All 21 properties have no defaults, so every one must be passed. The 17 capability flags
         * are non-null. Model name, model code and the two state flags accept null. Being a
         * mutable data class, equality and copy() cover all of these.
         */
        data class FiscalRegistrarInfo(
            var iSupportsAutoRegistration: Boolean,
            var iSupportsCashDrawer: Boolean,
            var iSupportsCashManagement: Boolean,
            var iSupportsFiscalRegistrarDuplicationSafety: Boolean,
            var iSupportsFiscalShiftManagement: Boolean,
            var iSupportsGettingOfArchivedFiscalDocument: Boolean,
            var iSupportsGettingOfCashBalance: Boolean,
            var iSupportsGettingOfLastFiscalDocument: Boolean,
            var iSupportsGettingOfRegistrarStatus: Boolean,
            var iSupportsPrintingOfArchivedFiscalDocument: Boolean,
            var iSupportsPrintingOfInterimShiftReport: Boolean,
            var iSupportsPrintingOfLastFiscalDocument: Boolean,
            var iSupportsRegistration: Boolean,
            var iSupportsRegistrationOfCorrectionReceipt: Boolean,
            var iSupportsRegistrationOfReceipt: Boolean,
            var iSupportsMarkingOperations: Boolean,
            var iSupportsSharedFiscalization: Boolean,
            var fiscalRegistrarModelName: String?,
            var fiscalRegistrarModelCode: String?,
            var isRegistrarAutoRegistrationInProgress: Boolean?,
            var isSharedFiscalizationTurnedOn: Boolean?
        )

    }
}
