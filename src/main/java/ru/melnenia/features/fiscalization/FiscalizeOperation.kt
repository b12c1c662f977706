/*
 * Registers a receipt or a correction receipt on a fiscal registrar and turns every outcome into a
 * Result, choosing its steps by the capability interfaces the registrar object implements. start
 * checks that a registrar is set and supports the requested receipt kind. It then looks for a
 * matching receipt already registered after the cached last document, requires an open shift,
 * passes metadata and dispatches to one of three fiscalization paths. Each path may print the sale
 * number first and then calls fiscalize, which bounds the driver call with the timeout and maps
 * exceptions to errors. Two paths can recover a receipt whose registration reported an error, one
 * by rereading the last document and one by querying with the request GUID.
 */
package ru.melnenia.features.fiscalization

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withTimeoutOrNull

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.common.ISupportsMetadataTransfer
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalRegistrarDuplicationSafety
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.DuplicateRequestFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.ResultNotFoundFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * The cached last document, when given, lets start detect a receipt that an earlier attempt
 * already registered. The timeout in milliseconds bounds each registration call on its own, so the
 * request-GUID path can wait up to twice that long.
 */
internal class FiscalizeOperation(
    private val _params: FiscalizationFeature.Params,
    private val _fiscalRegistrar: IFiscalRegistrar?,
    private val _cachedLastDocumentBeforeFiscalization: IFD?,
    private val _fiscalizeTimeoutInMs: Long,
) {
    sealed class Result {
        /**
         * lastDocumentBeforeFiscalization is a var so that fiscalizeWithCheckLastDocument can
         * attach it after fiscalize has already built the Failed result.
         */
        data class Failed(
            val error: FiscalizationFeature.Error,
            var lastDocumentBeforeFiscalization: IFD? = null,
        ) : Result()

        data class Successful(val ifd: IFD) : Result()
    }

    suspend fun start(): Result {
        if (_fiscalRegistrar == null) {
            return Result.Failed(FiscalizationFeature.Error.RegistrarIsNotSet)
        }

        if (_params.receiptParams is FCRegisterReceiptOfCorrectionParams) {
            if (_fiscalRegistrar !is ISupportsRegistrationOfCorrectionReceipt) {
                return Result.Failed(FiscalizationFeature.Error.OperationIsNotSupportedByRegistrar)
            }
        }
        else {
            if (_fiscalRegistrar !is ISupportsRegistrationOfReceipt) {
                return Result.Failed(FiscalizationFeature.Error.OperationIsNotSupportedByRegistrar)
            }
        }

        checkForNewReceiptByCachedLastDocument(_fiscalRegistrar)?.let { result -> return result }

        checkShiftStatus(_fiscalRegistrar)?.let { result -> return result }

        if (_fiscalRegistrar is ISupportsMetadataTransfer) {
            _fiscalRegistrar.setMetadata(_params.metadata)
        }

        // Duplication safety is tested first, so a registrar implementing both interfaces takes
        // the GUID path. Registrars with neither interface are fiscalized without any recovery.
        return when (_fiscalRegistrar) {
            is ISupportsFiscalRegistrarDuplicationSafety -> fiscalizeWithDuplicationSafetyByRequestGuid(_fiscalRegistrar)
            is ISupportsGettingOfLastFiscalDocument -> fiscalizeWithCheckLastDocument(_fiscalRegistrar)
            else -> fiscalizeSimply(_fiscalRegistrar)
        }
    }

    // If the registrar already holds a matching receipt newer than the cached one,
    // the receipt was registered earlier and is returned instead of a new registration.
    private suspend fun checkForNewReceiptByCachedLastDocument(fiscalRegistrar: IFiscalRegistrar): Result? {
        // Returning null lets start go on; without a cached document or last-document support
        // there is nothing to compare.
        if (_cachedLastDocumentBeforeFiscalization == null
            || fiscalRegistrar !is ISupportsGettingOfLastFiscalDocument
        ) {
            return null
        }

        val lastDocument: IFD?

        try {
            lastDocument = fiscalRegistrar.getLastFiscalDocument()
        }
        catch (exception: Throwable) {
            // Any error reading the last document here stops the whole operation, including
            // ResultNotFound, which fiscalizeWithCheckLastDocument tolerates. The cached document
            // is attached to the failure.
            return exception.toStatesFailed()
                .apply { lastDocumentBeforeFiscalization = _cachedLastDocumentBeforeFiscalization }
        }

        return if (
            checkForNewReceipt(_params.receiptParams, _cachedLastDocumentBeforeFiscalization, lastDocument)
        ) {
            // A copy is printed only if printing was requested and the registrar prints by itself.
            // Printing errors are swallowed, so the result stays Successful.
            if (_params.printReceipt
                && fiscalRegistrar is ISupportsSelfPrinting
                && fiscalRegistrar is ISupportsPrintingOfLastFiscalDocument
            ) {
                runCatching{ fiscalRegistrar.printCopyOfLastFiscalDocument() }
            }

            // checkForNewReceipt returns true only for an FDReceipt or FDReceiptOfCorrection, so
            // lastDocument is non-null here.
            Result.Successful(lastDocument!!)
        } else null
    }

    private suspend fun fiscalizeWithCheckLastDocument(
        fiscalRegistrar: ISupportsGettingOfLastFiscalDocument,
    ): Result {
        // Stays null when the registrar reports no document yet, and checkForNewReceipt then
        // counts any matching receipt as new.
        var lastDocumentBeforeFiscalization: IFD? = null

        try {
            lastDocumentBeforeFiscalization = fiscalRegistrar.getLastFiscalDocument()
        }
        catch (exception: Throwable) {
            if (exception !is ResultNotFoundFiscalRegistrarException) return exception.toStatesFailed()
        }

        printSaleNumberIfNeed(fiscalRegistrar as IFiscalRegistrar)

        val fiscalizationResult = fiscalize(fiscalRegistrar)

        // Only a failure is worth checking again; a successful result is returned as it is.
        if (fiscalizationResult !is Result.Failed) return fiscalizationResult

        // The registration may have succeeded despite the error, so the last document is checked again.
        try {
            // An error from this reread is swallowed so that the original fiscalization failure is
            // the one reported.
            val lastFiscalDocument = fiscalRegistrar.getLastFiscalDocument()

            if (checkForNewReceipt(_params.receiptParams, lastDocumentBeforeFiscalization, lastFiscalDocument)) {
                return Result.Successful(lastFiscalDocument!!)
            }
        }
        catch (_: Throwable) { }

        fiscalizationResult.lastDocumentBeforeFiscalization = lastDocumentBeforeFiscalization

        return fiscalizationResult
    }

    /**
     * Matches only on the five payment sums, not on items or fiscal form, and counts the document
     * as new when its number differs from the earlier one. Example: the earlier document is number
     * 41 and the params have cash 100 and card 0. After an error, the last document is an
     * FDReceipt numbered 42 with the same sums, so the result is true. If it were still number 41,
     * the result would be false.
     */
    private fun checkForNewReceipt(
        inputReceiptParams: FCRegisterReceiptParams,
        lastDocumentBeforeFiscalization: IFD?,
        actualLastDocument: IFD?,
    ): Boolean {
        if (actualLastDocument is FDReceiptOfCorrection) {
            if (actualLastDocument.sumByCash != inputReceiptParams.sumByCash
                || actualLastDocument.sumByCard != inputReceiptParams.sumByCard
                || actualLastDocument.sumByConsiderations != inputReceiptParams.sumByConsiderations
                || actualLastDocument.sumByPostpayment != inputReceiptParams.sumByPostpayment
                || actualLastDocument.sumByPrepayment != inputReceiptParams.sumByPrepayment
            ) { return false }
        }
        else if (actualLastDocument is FDReceipt) {
            if (actualLastDocument.sumByCash != inputReceiptParams.sumByCash
                || actualLastDocument.sumByCard != inputReceiptParams.sumByCard
                || actualLastDocument.sumByConsiderations != inputReceiptParams.sumByConsiderations
                || actualLastDocument.sumByPostpayment != inputReceiptParams.sumByPostpayment
                || actualLastDocument.sumByPrepayment != inputReceiptParams.sumByPrepayment
            ) { return false }
        }
        else return false

        // actualLastDocument is known to be non-null here because both branches above checked its
        // type.
        return lastDocumentBeforeFiscalization == null
                || actualLastDocument.fiscalDocumentNumber != lastDocumentBeforeFiscalization.fiscalDocumentNumber
    }

    private suspend fun fiscalizeWithDuplicationSafetyByRequestGuid(
        fiscalRegistrar: ISupportsFiscalRegistrarDuplicationSafety,
    ): Result {
        // start passes the same object it typed as IFiscalRegistrar, so this cast holds for calls
        // made from start.
        printSaleNumberIfNeed(fiscalRegistrar as IFiscalRegistrar)

        val fiscalizationResult = fiscalize(fiscalRegistrar)

        // Only a duplicate-request error triggers the lookup by request GUID. Other failures,
        // timeouts and cancellations are returned unchanged.
        if (fiscalizationResult is Result.Failed
            && fiscalizationResult.error is FiscalizationFeature.Error.FiscalizationError
            && fiscalizationResult.error.exception is DuplicateRequestFiscalRegistrarException
        ) {
            return registerOrGetFiscalDocumentByRequestGuid(fiscalRegistrar)
        }

        return fiscalizationResult
    }

    private suspend fun registerOrGetFiscalDocumentByRequestGuid(
        fiscalRegistrar: ISupportsFiscalRegistrarDuplicationSafety,
    ): Result {
        var result: IFD?

        try {
            // Has its own timeout; when time runs out the result is null and becomes
            // FiscalizationTimeoutError below.
            result = withTimeoutOrNull(_fiscalizeTimeoutInMs) {
                fiscalRegistrar.registerOrGetFiscalDocumentByRequestGuid(_params.requestGuid)
            }
        }
        catch (exception: Throwable) {
            return exception.fiscalizationErrorToStatesFailed()
        }

        if (result != null) {
            // The document found by GUID must match the requested kind. A correction receipt is
            // expected for correction params, and otherwise an FDReceipt with form RECEIPT.
            if (checkDocumentFormsOfResultAndInputParams(_params.receiptParams, result)) {
                return Result.Successful(result)
            }
            else {
                // IllegalStateException is not a FiscalRegistrarExceptionBase, so this becomes
                // FiscalizationUndefinedError carrying the message.
                return IllegalStateException("Форма фискального документа не соответствует запрошенной.")
                    .toStatesFailed()
            }
        }
        else {
            return Result.Failed(FiscalizationFeature.Error.FiscalizationTimeoutError)
        }
    }

    private fun checkDocumentFormsOfResultAndInputParams(
        inputReceiptParams: FCRegisterReceiptParams,
        result: IFD,
    ): Boolean {
        return if (inputReceiptParams is FCRegisterReceiptOfCorrectionParams) {
            result is FDReceiptOfCorrection
        }
        else {
            result is FDReceipt && result.fiscalDocumentForm == FEFiscalForms.RECEIPT
        }
    }

    private suspend fun fiscalizeSimply(fiscalRegistrar: IFiscalRegistrar): Result {
        printSaleNumberIfNeed(fiscalRegistrar)

        return fiscalize(fiscalRegistrar)
    }

    private suspend fun checkShiftStatus(fiscalRegistrar: IFiscalRegistrar): Result.Failed? {
        // Registrars without shift management are not checked. For the others, any status other
        // than Opened fails, and so does an error while reading the status.
        if (fiscalRegistrar !is ISupportsFiscalShiftManagement) return null

        try {
            if (fiscalRegistrar.getFiscalShiftStatus().status != ShiftStatuses.Opened) {
                return Result.Failed(FiscalizationFeature.Error.FiscalShiftIsNotOpen)
            }
        }
        catch (exception: Throwable) {
            return exception.toStatesFailed()
        }

        return null
    }

    private suspend fun printSaleNumberIfNeed(fiscalRegistrar: IFiscalRegistrar) {
        // Skipped when saleNumber is null or empty. It runs before registration, and any printing
        // error is ignored.
        if (!_params.saleNumber.isNullOrEmpty() && fiscalRegistrar is ISupportsSimpleTextPrinting) {
            runCatching {
                fiscalRegistrar.printText("ПРОДАЖА № " + _params.saleNumber)
            }
        }
    }

    private suspend fun fiscalize(fiscalRegistrar: IFiscalRegistrar): Result {
        val result: IFD?

        try {
            // withTimeoutOrNull returns null on expiry instead of throwing, so the catch sees
            // driver errors and outer cancellation. The casts inside hold because start has
            // already checked support for the receipt kind. The requestGuid is passed so that a
            // duplication-safe registrar can recognise a retried request.
            result = withTimeoutOrNull(_fiscalizeTimeoutInMs) {
                if (_params.receiptParams is FCRegisterReceiptOfCorrectionParams) {
                    (fiscalRegistrar as ISupportsRegistrationOfCorrectionReceipt)
                        .registerReceiptOfCorrection(
                            _params.receiptParams as FCRegisterReceiptOfCorrectionParams, _params.printReceipt, _params.requestGuid)
                } else {
                    (fiscalRegistrar as ISupportsRegistrationOfReceipt)
                        .registerReceipt(_params.receiptParams, _params.printReceipt, _params.requestGuid)
                }
            }
        }
        catch (exception: Throwable) {
            return exception.fiscalizationErrorToStatesFailed()
        }

        return if (result != null) Result.Successful(result)
        else Result.Failed(FiscalizationFeature.Error.FiscalizationTimeoutError)
    }

    /**
     * Driver exceptions of type FiscalRegistrarExceptionBase are kept whole. Any other throwable
     * keeps only its message, which may be null.
     */
    private fun Throwable.toStatesFailed(): Result.Failed {
        return if (this is FiscalRegistrarExceptionBase) {
            Result.Failed(FiscalizationFeature.Error.FiscalizationError(this))
        }
        else {
            Result.Failed(FiscalizationFeature.Error.FiscalizationUndefinedError(this.message))
        }
    }

    /**
     * Used only around the registration calls; everywhere else a CancellationException goes
     * through toStatesFailed and becomes an undefined error.
     */
    private fun Throwable.fiscalizationErrorToStatesFailed(): Result.Failed {
        return when (this) {
            is CancellationException ->
                Result.Failed(FiscalizationFeature.Error.FiscalizationCancellationError)

            else -> this.toStatesFailed()
        }
    }
}
