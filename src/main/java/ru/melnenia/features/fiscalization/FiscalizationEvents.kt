/*
 * Telemetry events that report the outcome of fiscalizing an operation and of the automatic
 * receipt print that follows it. Each subtype fixes its severity and a Russian-language
 * description, and flattens its fields into a map of string custom properties, turning enums into
 * their names and numbers into their decimal text. Because the base class is sealed, code that
 * handles these events can cover all three cases exhaustively.
 */
package ru.melnenia.features.fiscalization

import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class FiscalizationEvents : TelemetryEvent() {

    data class FiscalizationSuccess(
        val fiscalDocumentForm: FEFiscalForms,
        val fiscalDocumentNumber: Int,
        val operationType: FEOperationTypes
    ) : FiscalizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Операция успешно фискализована"

        /**
         * The fiscal form and operation type are reported by enum constant name, and the document
         * number is reported as decimal text.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "fiscal_document_form" to fiscalDocumentForm.name,
                "fiscal_document_number" to fiscalDocumentNumber.toString(),
                "type" to operationType.name,
            )
    }

    data class FiscalizationFailure(
        val errorType: String,
        val errorCode: String,
        val errorMessage: String,
        val errorLogs: String,
        val operationType: FEOperationTypes,
        val inputData: Any
    ) : FiscalizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Фискализация операции закончилась неудачей"

        /**
         * inputData is typed Any and is serialized through the toJson extension, so this property
         * holds whatever that extension produces for the given object.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_type" to errorType,
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "error_logs" to errorLogs,
                "type" to operationType.name,
                "input_data " to inputData.toJson()
            )
    }

    /**
     * Unlike FiscalizationFailure, this event carries the number of the fiscal document already
     * issued and has no operation type or input data, because only the print step failed.
     */
    data class PrintReceiptFailure(
        val fiscalDocumentNumber: Int,
        val errorType: String,
        val errorCode: String,
        val errorMessage: String,
        val errorLogs: String,
    ) : FiscalizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Автоматическая печать чека после фискализации операции закончилась неудачей"

        override val customProps: Map<String, String>
            get() = mapOf(
                "fiscal_document_number" to fiscalDocumentNumber.toString(),
                "error_type" to errorType,
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "error_logs" to errorLogs
            )
    }
}
