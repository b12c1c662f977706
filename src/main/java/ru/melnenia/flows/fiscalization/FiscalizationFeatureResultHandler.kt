/*
 * Writes the outcome of a fiscalization attempt back into the stored sale session and sale. On
 * success it appends the fiscal document to the session and clears the session's fiscalization
 * request GUID. It then applies the good data checking results to both the session and the sale
 * and saves both. On failure it clears only the request GUID, and only for undefined errors and
 * for registrar errors other than busy or unknown-result ones; every other error leaves the stored
 * session untouched.
 */
package ru.melnenia.flows.fiscalization

import javax.inject.Inject

import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.applyGoodDataCheckingResults
import ru.melnenia.core.tools.extentions.nullifyFiscalizeOperationRequestGuid
import ru.melnenia.features.fiscalization.FiscalizationFeature
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.BusyFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException

/**
 * @suppress
 */
internal class FiscalizationFeatureResultHandler @Inject constructor(
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor
) {

    suspend fun handleFailedResult(
        saleSessionGuid: String,
        saleGuid: String,
        error: FiscalizationFeature.Error
    ) {
        // Only the first two error kinds touch storage; the grouped kinds below deliberately fall
        // into an empty branch.
        when (error) {
            is FiscalizationFeature.Error.FiscalizationError -> {
                handleFiscalizationError(saleSessionGuid, saleGuid, error)
            }
            is FiscalizationFeature.Error.FiscalizationUndefinedError -> {
                clearFiscalizationRequestGuid(saleSessionGuid, saleGuid)
            }
            is FiscalizationFeature.Error.FiscalizationTimeoutError,
            is FiscalizationFeature.Error.FiscalizationCancellationError,
            is FiscalizationFeature.Error.RegistrarIsNotSet,
            is FiscalizationFeature.Error.OperationIsNotSupportedByRegistrar,
            is FiscalizationFeature.Error.FiscalShiftIsNotOpen -> {
            }
        }
    }

    private suspend fun handleFiscalizationError(
        saleSessionGuid: String,
        saleGuid: String,
        error: FiscalizationFeature.Error.FiscalizationError
    ) {
        // A busy or unknown-result registrar exception keeps the request GUID on the session; any
        // other exception clears it.
        when (error.exception) {
            is UnknownResultFiscalRegistrarException,
            is BusyFiscalRegistrarException -> {
            }
            else -> {
                clearFiscalizationRequestGuid(saleSessionGuid, saleGuid)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleSuccessResult(
        saleSessionGuid: String,
        saleGuid: String,
        fiscalDocument: IFiscalDocument
    ) {
        // requireNotNull throws IllegalArgumentException when no session exists for this session
        // and sale GUID pair.
        val saleSession = requireNotNull(
            getSaleSessionInteractor.invoke(
                saleSessionGuid,
                saleGuid
            )
        )
        // A null document list is treated as empty, and a new list with the document appended
        // replaces it. The cast checks only that the document is a Reference, because the type
        // argument is erased at runtime.
        saleSession.fiscalDocuments = saleSession.fiscalDocuments.orEmpty() + (fiscalDocument as Reference<IReceiptFiscalDocument>)
        saleSession.nullifyFiscalizeOperationRequestGuid()
        saleSession.applyGoodDataCheckingResults(fiscalDocument)
        (saleSession.sale as Sale).applyGoodDataCheckingResults(fiscalDocument)
        // The session is saved before the sale in two separate calls, so a failure in the sale
        // update leaves the session already saved.
        updateSaleSessionInteractor.invoke(saleSession)
        updateSaleInteractor.execute(saleSession.sale as Sale)
    }

    private suspend fun clearFiscalizationRequestGuid(
        saleSessionGuid: String,
        saleGuid: String
    ) {
        // Same lookup as on success, with the same exception when the session is missing; only the
        // GUID changes before saving.
        val saleSession = requireNotNull(
            getSaleSessionInteractor.invoke(
                saleSessionGuid,
                saleGuid
            )
        )
        saleSession.nullifyFiscalizeOperationRequestGuid()
        updateSaleSessionInteractor.invoke(saleSession)
    }

}
