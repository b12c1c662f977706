/*
 * Turns a document that a registrar device reports as successfully fiscalized into a stored API
 * fiscal document. handle first resolves the API registrar record by registration number and
 * fiscal drive number, creating it or updating any changed fields. It then looks up the document
 * in the local cache by its number and that drive number. A cached document is returned as is;
 * otherwise a receipt or correction object is built with a new guid and saved, so a cached
 * document is never rebuilt or saved again.
 */
package ru.melnenia.features.fiscalization

import javax.inject.Inject
import ru.melnenia.api.models.fiscalization.FiscalDataFormats
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor
import ru.melnenia.core.tools.extentions.modelForApiFiscalRegistrar
import ru.melnenia.core.tools.extentions.toApiFormat
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

@PerModule
class FiscalizeOperationSuccessfulResultHandler @Inject constructor(
        private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
        private val _createFiscalRegistrarInteractor: CreateFiscalRegistrarInteractor,
        private val _updateFiscalRegistrarInteractor: UpdateFiscalRegistrarInteractor,
        private val _getFiscalDocumentFromLocalCacheByNumberInteractor: GetFiscalDocumentFromLocalCacheByNumberInteractor,
        private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor
) {

    /**
     * Requires a non-null fiscalRegistrar: null throws IllegalStateException before any lookup
     * runs. The registrar record is resolved first because the cache lookup is keyed on its
     * fiscalDriveNumber.
     */
    public suspend fun handle(ifd: IFD, fiscalRegistrar: IFiscalRegistrar?): IFiscalDocument {
        val apiFiscalRegistrar = getApiFiscalRegistrar(ifd, fiscalRegistrar ?: throw IllegalStateException())

        val existingFiscalDocument = _getFiscalDocumentFromLocalCacheByNumberInteractor.execute(ifd.fiscalDocumentNumber, apiFiscalRegistrar.fiscalDriveNumber)
        return if (existingFiscalDocument != null) {
            existingFiscalDocument
        } else {
            // Both document types get a fresh guid from createGuid, so each call that reaches this
            // branch produces a new identity, even for the same document number.
            val result = createApiFiscalDocument(ifd, apiFiscalRegistrar)
            _saveFiscalDocumentInteractor.execute(result)
            result
        }
    }

    /**
     * Returns the stored registrar that matches the document's registration and drive numbers,
     * after copying the device's firmware version, model, format and serial onto it. When no
     * record matches, it creates a new one instead. At most one update call is made, and only if
     * some field changed.
     */
    private suspend fun getApiFiscalRegistrar(ifd: IFD, fiscalRegistrar: IFiscalRegistrar): FiscalRegistrar {
        val fiscalDocumentFormat = ifd.fiscalDocumentFormat
        // A null format from the device stays null. It then neither overwrites a stored format nor
        // is used for a new record, which falls back to VERSION_2.
        val apiFiscalDocumentFormat = if (fiscalDocumentFormat != null) {
            fiscalDocumentFormat.toApiFormat()
        } else {
            null
        }

        val serialNumber = ifd.fiscalRegistrarSerialNumber

        val existingFiscalRegistrar = _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor.execute(ifd.fiscalRegistrarRegistrationNumber, ifd.fiscalDriveNumber)
        if (existingFiscalRegistrar != null) {
            // Each check sets shouldUpdate on its own, so every differing field is copied onto the
            // existing object before the single update call.
            var shouldUpdate = false
            if (existingFiscalRegistrar.version != fiscalRegistrar.firmwareVersion) {
                existingFiscalRegistrar.version = fiscalRegistrar.firmwareVersion
                shouldUpdate = true
            }

            if (existingFiscalRegistrar.model != fiscalRegistrar.modelForApiFiscalRegistrar) {
                existingFiscalRegistrar.model = fiscalRegistrar.modelForApiFiscalRegistrar
                shouldUpdate = true
            }

            if (apiFiscalDocumentFormat != null
                    && existingFiscalRegistrar.fiscalDocumentFormat != apiFiscalDocumentFormat) {
                existingFiscalRegistrar.fiscalDocumentFormat = apiFiscalDocumentFormat
                shouldUpdate = true
            }

            // A null or blank serial never replaces a stored one. For example, if the stored
            // serial is set and the device reports "", the stored value is kept unchanged.
            if (!serialNumber.isNullOrBlank()) {
                if (existingFiscalRegistrar.serialNumber != serialNumber) {
                    existingFiscalRegistrar.serialNumber = serialNumber
                    shouldUpdate = true
                }
            }

            if (shouldUpdate) {
                _updateFiscalRegistrarInteractor.execute(existingFiscalRegistrar)
            }
            return existingFiscalRegistrar
        } else {
            // A new registrar gets defaults for missing values: a null or blank serial becomes
            // "00000000", and a null format becomes FiscalDataFormats.VERSION_2.
            val result = FiscalRegistrar(
                    fiscalRegistrar.modelForApiFiscalRegistrar,
                    fiscalRegistrar.firmwareVersion,
                    if (serialNumber.isNullOrBlank()) {
                        "00000000"
                    } else serialNumber,
                    ifd.fiscalRegistrarRegistrationNumber,
                    ifd.fiscalDriveNumber,
                    apiFiscalDocumentFormat ?: FiscalDataFormats.VERSION_2,
                    guid = createGuid())
            _createFiscalRegistrarInteractor.execute(result)
            return result
        }
    }

    private fun createApiFiscalDocument(ifd: IFD, apiFiscalRegistrar: FiscalRegistrar): IFiscalDocument {
        // The correction branch is tested first, so an object matching both types becomes a
        // correction. Any other IFD type throws IllegalStateException.
        return when (val source = ifd) {
            is FDReceiptOfCorrection -> {
                FiscalDocumentReceiptOfCorrection(
                        ifd.fiscalDriveNumber,
                        ifd.fiscalDocumentNumber,
                        ifd.issuedAt,
                        apiFiscalRegistrar,
                        source,
                        guid = createGuid()
                )
            }
            is FDReceipt -> {
                FiscalDocumentReceipt(
                        ifd.fiscalDriveNumber,
                        ifd.fiscalDocumentNumber,
                        ifd.issuedAt,
                        apiFiscalRegistrar,
                        source,
                        guid = createGuid()
                )
            }
            else -> {
                throw IllegalStateException("Некорректный тип фискального документа.")
            }
        }
    }
}
