/*
 * Defines the telemetry events that the shared fiscalization service reports. A sealed base class
 * takes its event type from each subclass and builds a property map from an optional fiscal
 * registrar status and an initiator-side document id. Each of the three subclasses adds fields
 * from the exception it carries to that map. One subclass carries a registrar exception with a
 * code and logs; the other two take any Throwable and differ only in ERROR versus WARNING type.
 */
package ru.melnenia.sharedfiscalizationservice.telemetry

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Both optional fields default to null, and the matching map entries below then hold null values
 * rather than being left out.
 */
sealed class SharedFiscalizationTelemetryEvents(
    override val eventName: String,
    override val eventDescription: String,
    override val eventType: TelemetryEventType,

    private val fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
    private val fiscalDocumentIdInInitiatorSystem: String? = null
) : TelemetryEvent() {

    /**
     * Rebuilt on every read. The three registrar keys all come from one status object, so a
     * missing status gives null for all three at once.
     */
    override val customProps: Map<String, String?>
        get() = mapOf(
            "fiscal_document_id_in_initiator_system" to fiscalDocumentIdInInitiatorSystem,
            "fiscal_registrar_registration_number" to fiscalRegistrarStatus?.fiscalRegistrarRegistrationNumber,
            "fiscal_registrar_serial_number" to fiscalRegistrarStatus?.fiscalRegistrarSerialNumber,
            "fiscal_drive_number" to fiscalRegistrarStatus?.fiscalDriveNumber
        )

    class FiscalRegistrarError(
        eventName: String,
        eventDescription: String,

        fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
        fiscalDocumentIdInInitiatorSystem: String? = null,

        private val frException: FiscalRegistrarExceptionBase
    ) : SharedFiscalizationTelemetryEvents(
        eventName = eventName,
        eventDescription = eventDescription,
        eventType = TelemetryEventType.ERROR,
        fiscalRegistrarStatus = fiscalRegistrarStatus,
        fiscalDocumentIdInInitiatorSystem = fiscalDocumentIdInInitiatorSystem
    ) {
        // Map plus keeps every base key and adds these four; on a key clash the right-hand value
        // would win, but none of these keys appear in the base map. error_name is the runtime
        // class name, so a subclass of FiscalRegistrarExceptionBase reports its own name.
        override val customProps: Map<String, String?>
            get() = super.customProps + mapOf(
                "error_code" to frException.code,
                "error_message" to frException.message,
                "error_log" to frException.logs,
                "error_name" to frException::class.java.simpleName
            )
    }

    class SharedFiscalizationError(
        eventName: String,
        eventDescription: String,

        fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
        fiscalDocumentIdInInitiatorSystem: String? = null,

        private val exception: Throwable
    ) : SharedFiscalizationTelemetryEvents(
        eventName = eventName,
        eventDescription = eventDescription,
        eventType = TelemetryEventType.ERROR,
        fiscalRegistrarStatus = fiscalRegistrarStatus,
        fiscalDocumentIdInInitiatorSystem = fiscalDocumentIdInInitiatorSystem
    ) {
        /**
         * Same keys as the registrar error minus code and logs, which a plain Throwable does not
         * have; error_message may be null.
         */
        override val customProps: Map<String, String?>
            get() = super.customProps + mapOf(
                "error_message" to exception.message,
                "error_name" to exception::class.java.simpleName
            )
    }

    class SharedFiscalizationWarning(
        eventName: String,
        eventDescription: String,

        fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
        fiscalDocumentIdInInitiatorSystem: String? = null,

        private val exception: Throwable
    ) : SharedFiscalizationTelemetryEvents(
        eventName = eventName,
        eventDescription = eventDescription,
        eventType = TelemetryEventType.WARNING,
        fiscalRegistrarStatus = fiscalRegistrarStatus,
        fiscalDocumentIdInInitiatorSystem = fiscalDocumentIdInInitiatorSystem
    ) {
        /**
         * Keys are identical to SharedFiscalizationError, so only the WARNING event type tells the
         * two apart in telemetry.
         */
        override val customProps: Map<String, String?>
            get() = super.customProps + mapOf(
                "error_message" to exception.message,
                "error_name" to exception::class.java.simpleName
            )
    }
}
