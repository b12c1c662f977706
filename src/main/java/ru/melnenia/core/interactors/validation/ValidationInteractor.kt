/*
 * Brings the local store of fiscal documents up to date with what the default fiscal registrar
 * holds in memory. execute reads the device's last document, then finds or creates the stored
 * registrar record for that registration number and fiscal drive number. It walks the document
 * numbers from the last validated one up to the device's last, reading and saving any that are not
 * yet stored. Progress is kept as a map from registrar guid to document number, read once before
 * the loop and written back once after it. Exceptions are caught and sent as
 * FiscalDocsValidationFailure telemetry events instead of propagating.
 */
package ru.melnenia.core.interactors.validation

import javax.inject.Inject
import javax.inject.Singleton

import ru.melnenia.api.models.fiscalization.FiscalDataFormats
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.repository.toIFiscalDocument
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.modelForApiFiscalRegistrar
import ru.melnenia.core.tools.extentions.toApiFormat
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Holds no mutable fields, so state between runs lives only in the last-validated map kept by the
 * get and set interactors.
 */
@Singleton
@PublicApi
public class ValidationInteractor @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _getFiscalDocumentByNumberInteractor: GetFiscalDocumentByNumberInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _setLastValidatedFiscalDocumentInteractor: SetLastValidatedFiscalDocumentInteractor,
    private val _getLastValidatedFiscalDocumentInteractor: GetLastValidatedFiscalDocumentInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _createFiscalRegistrarInteractor: CreateFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor,
) {
    public suspend fun execute() {
        try {
            // With no default registrar there is nothing to validate, and the stored map is left
            // untouched.
            val registrar = _getDefaultFiscalRegistrarInteractor.execute() ?: return

            // Проверка возможна только для ККТ, умеющих читать архив и последний документ
            if (registrar !is ISupportsGettingOfArchivedFiscalDocument ||
                registrar !is ISupportsGettingOfLastFiscalDocument
            ) {
                // Returning here also skips the final write, so every progress entry stays as it
                // was.
                return
            }

            // The number of this document is the upper bound of the loop below.
            val lastFiscalDocument = registrar.getLastFiscalDocument()
            // The cast makes the document an IFD for the rest of the method; a document of another
            // type throws here and is reported by the outer catch.
            lastFiscalDocument as IFD

            // Records are keyed by registration number plus fiscal drive number, so a new fiscal
            // drive gets a new record with its own guid and its own progress entry.
            val project =
                _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor.execute(
                    lastFiscalDocument.fiscalRegistrarRegistrationNumber,
                    lastFiscalDocument.fiscalDriveNumber,
                ) ?: run {
                    val fiscalRegistrarModel = registrar.modelForApiFiscalRegistrar

                    // The serial number falls back to an empty string when the document has none,
                    // and a missing document format becomes VERSION_2.
                    val newFiscalRegistrar = FiscalRegistrar(
                        model = fiscalRegistrarModel,
                        version = registrar.firmwareVersion,
                        serialNumber = lastFiscalDocument.fiscalRegistrarSerialNumber.orEmpty(),
                        registrationNumber = lastFiscalDocument.fiscalRegistrarRegistrationNumber,
                        fiscalDriveNumber = lastFiscalDocument.fiscalDriveNumber,
                        fiscalDocumentFormat = lastFiscalDocument.fiscalDocumentFormat?.toApiFormat()
                            ?: FiscalDataFormats.VERSION_2,
                        guid = createGuid(),
                    )

                    // The record is stored before any document that refers to its guid is saved.
                    _createFiscalRegistrarInteractor.execute(newFiscalRegistrar)
                    newFiscalRegistrar
                }

            val mapOfLastFiscalDocumentsNumbers = _getLastValidatedFiscalDocumentInteractor.execute()
            // The start is inclusive, so the last validated number is checked again on each run,
            // and with no entry the walk begins at document 1. For example, entry 5 and device
            // last 8 visit 5, 6, 7 and 8, and 5 is found in the store without being read again.
            val lastSavedDocument = mapOfLastFiscalDocumentsNumbers[project.guid] ?: 1

            val actualLastDocument = lastFiscalDocument.fiscalDocumentNumber

            // When the stored number is above the device's last, for example 9 against 8, the loop
            // is skipped and the map is written back unchanged.
            if (lastSavedDocument <= actualLastDocument) {
                var hadFailure = false
                for (fdNumber in lastSavedDocument..actualLastDocument) {
                    try {
                        val guid = project.guid

                        val fiscalDocFromDb = _getFiscalDocumentByNumberInteractor.execute(
                            fiscalDocumentNumber = fdNumber,
                            registrarGuid = guid,
                        )

                        // Only missing documents are read from the device, so already saved
                        // numbers cost one store lookup each.
                        if (fiscalDocFromDb == null) {
                            val fd = registrar.getFiscalDocument(fdNumber)
                            // Conversion ties the document to the resolved registrar record, and a
                            // null result is skipped without counting as a failure.
                            val fiscalDocument = (fd as IFD).toIFiscalDocument(project)

                            if (fiscalDocument != null) {
                                _saveFiscalDocumentInteractor.execute(fiscalDocument)
                            }
                        }

                        // The number is advanced even when the document was already stored or the
                        // conversion gave null. After a failure, the number is no longer advanced,
                        // so the failed number is retried on the next run.
                        if (!hadFailure) {
                            // For example, with entry 5, device last 8 and a read of 7 that
                            // throws, the entry becomes 6. Document 8 is still saved but not
                            // recorded, so the next run restarts at 6.
                            mapOfLastFiscalDocumentsNumbers[guid] = fdNumber
                        }
                    } catch (e: Exception) {
                        // A failed number does not stop the loop, and later documents are still
                        // read and saved.
                        hadFailure = true
                        e.logError(this)
                    }
                }
            }

            // Writes the whole map in one call, including other registrars' entries unchanged.
            _setLastValidatedFiscalDocumentInteractor.execute(mapOfLastFiscalDocumentsNumbers)
        } catch (e: Exception) {
            // Catches failures outside the per-document handling, such as reading the last
            // document, resolving or creating the record, or reading or writing the map.
            e.logError(this)
        }
    }

    /**
     * Turns an exception into one FiscalDocsValidationFailure event sent through the interactor's
     * log event interactor.
     */
    private fun Exception.logError(interactor: ValidationInteractor) {
        // Registrar exceptions carry their own code and logs, and any null field is sent as an
        // empty string.
        if (this is FiscalRegistrarExceptionBase) {
            interactor._logEventInteractor.execute(
                FiscalDocsValidationEvents.FiscalDocsValidationFailure(
                    errorCode = code ?: "",
                    errorMessage = this.message ?: "",
                    errorLogs = logs ?: "",
                ),
            )
        } else {
            // Other exceptions have no code, so their stack trace is sent as the logs.
            interactor._logEventInteractor.execute(
                FiscalDocsValidationEvents.FiscalDocsValidationFailure(
                    errorCode = "",
                    errorMessage = this.message ?: "",
                    errorLogs = stackTraceToString(),
                ),
            )
        }
    }

    /**
     * The private constructor keeps the set of events closed to the subclasses declared inside
     * this class.
     */
    @PublicApi
    public sealed class FiscalDocsValidationEvents private constructor() : TelemetryEvent() {
        /**
         * An informational event with a fixed description.
         */
        @PublicApi
        public object FiscalDocsValidationSuccess : FiscalDocsValidationEvents() {
            override val eventType: TelemetryEventType
                get() = TelemetryEventType.INFORMATION
            override val eventDescription: String =
                "Произведена валидация фискальных документов"
        }

        @PublicApi
        public data class FiscalDocsValidationFailure(
            val errorCode: String,
            val errorMessage: String,
            val errorLogs: String,
        ) : FiscalDocsValidationEvents() {
            /**
             * Rebuilt from the three fields on each access; these keys are the property names the
             * telemetry receives.
             */
            override val customProps: Map<String, String>
                get() = mapOf(
                    "error_code" to errorCode,
                    "error_message" to errorMessage,
                    "error_logs" to errorLogs,
                )
            /**
             * Failures are reported at ERROR level, unlike the INFORMATION level of the success
             * event.
             */
            override val eventType: TelemetryEventType
                get() = TelemetryEventType.ERROR
            override val eventDescription: String =
                "Валидация фискальных документов закончилась неудачей"
        }
    }
}
