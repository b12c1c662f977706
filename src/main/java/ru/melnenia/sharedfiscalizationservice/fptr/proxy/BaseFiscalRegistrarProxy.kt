/*
 * Base class for proxies that wrap one fiscal registrar operation and report its failures to
 * telemetry. A subclass runs its operation inside a try block. When the operation throws, the
 * subclass fetches the registrar's status through getFiscalRegistrarStatusInternal, passes that
 * status and the exception to a telemetry helper, and then rethrows. The class holds no state, so
 * its helpers can be shared by singleton objects.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.sharedfiscalizationservice.telemetry.SharedFiscalizationTelemetryEvents
import ru.melnenia.telemetry.Telemetry

internal abstract class BaseFiscalRegistrarProxy {

    // Best-effort status lookup: null if the registrar can't report it or the query fails
    protected suspend fun getFiscalRegistrarStatusInternal(fiscalRegistrar: IFiscalRegistrar): FiscalRegistrarStatus? {
        // Both the capability cast and the status query sit inside the try. A failing query is
        // therefore swallowed and cannot replace the error that a subclass is reporting from its
        // catch block.
        return try {
            (fiscalRegistrar as? ISupportsGettingOfRegistrarStatus)?.getFiscalRegistrarStatus()
        } catch (ex: Exception) {
            null
        }
    }

    protected fun sendTelemetryErrorEvent(
        telemetry: Telemetry,
        eventName: String,
        eventDescription: String,
        fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
        fiscalDocumentIdInInitiatorSystem: String? = null,
        exception: Throwable
    ) {
        // The exception's class chooses the event. FiscalRegistrarExceptionBase and its subtypes
        // become FiscalRegistrarError, and every other Throwable becomes SharedFiscalizationError.
        // Both events carry the same four fields, and the status and document id may be null.
        telemetry.logEvent(
            when (exception) {
                is FiscalRegistrarExceptionBase -> SharedFiscalizationTelemetryEvents.FiscalRegistrarError(
                    eventName,
                    eventDescription,
                    fiscalRegistrarStatus,
                    fiscalDocumentIdInInitiatorSystem,
                    exception
                )
                else -> SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                    eventName,
                    eventDescription,
                    fiscalRegistrarStatus,
                    fiscalDocumentIdInInitiatorSystem,
                    exception
                )
            }
        )
    }

    protected fun sendTelemetryWarningEvent(
        telemetry: Telemetry,
        eventName: String,
        eventDescription: String,
        fiscalRegistrarStatus: FiscalRegistrarStatus? = null,
        fiscalDocumentIdInInitiatorSystem: String? = null,
        exception: Throwable
    ) {
        // Unlike the error helper, this builds a SharedFiscalizationWarning whatever the
        // exception's type.
        telemetry.logEvent(
            SharedFiscalizationTelemetryEvents.SharedFiscalizationWarning(
                eventName,
                eventDescription,
                fiscalRegistrarStatus,
                fiscalDocumentIdInInitiatorSystem,
                exception
            )
        )
    }
}
