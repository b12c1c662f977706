/*
 * Builds a correction cheque's basis from the tax-service document number and docDate, taken as
 * midnight at offset zero.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import org.threeten.bp.OffsetDateTime
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrectionData

internal object CorrectionBasisBuilder {
    /**
     * docDate must be a plain ISO date, or parse throws.
     */
    fun from(chequeCorrectionData: ChequeCorrectionData): FTCorrectionBasis =
        FTCorrectionBasis(
            date = OffsetDateTime.parse("${chequeCorrectionData.docDate}T00:00:00+00:00"),
            taxServiceDocNumber = chequeCorrectionData.docNumber,
        )
}
