/*
 * Defines the telemetry events for printing a fiscal document copy, as two subclasses of a sealed
 * TelemetryEvent. A success is reported at information level and a failure at error level. Both
 * carry the document GUID and number as string properties, and the failure also carries the error
 * message.
 */
package ru.melnenia.features.printfiscaldoccopynew

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class PrintFiscalDocEvents : TelemetryEvent() {

    data class FiscalDocCopyPrintingSuccess(val fiscalDocGuid: String,
                                            val fiscalDocumentNumber: Int) : PrintFiscalDocEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Распечатана копия фискального документа"

        /**
         * Builds a new map on every read. The number is turned into decimal text, so document 42
         * is sent as "42".
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                    "fiscal_doc_guid" to fiscalDocGuid,
                    "fiscal_doc_number" to fiscalDocumentNumber.toString()
            )
    }

    data class FiscalDocCopyPrintingFailure(val fiscalDocGuid: String,
                                            val fiscalDocumentNumber: Int,
                                            val errorMessage: String) : PrintFiscalDocEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Печать копии фискального документа закончилась неудачей"

        /**
         * Uses the same two keys as the success event, so both outcomes can be matched by
         * document. It adds error_message only on failure.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                    "fiscal_doc_guid" to fiscalDocGuid,
                    "fiscal_doc_number" to fiscalDocumentNumber.toString(),
                    "error_message" to errorMessage
            )
    }
}
