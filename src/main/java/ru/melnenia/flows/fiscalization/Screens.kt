/*
 * Defines the navigation screens of the fiscalization flow. Each screen builds its fragment from a
 * feature factory when the router asks for it. Draft formation and correction data share the
 * session and sale identifiers held by the sealed base. Receipt fiscalization instead carries one
 * params object and extends SupportAppScreen directly, so it is not a Screens subtype.
 */
package ru.melnenia.flows.fiscalization

import ru.melnenia.features.fiscalization.FiscalizationFeature
import ru.melnenia.features.fiscalpreprocessing.FiscalPreProcessingFeature
import ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens(
    protected val sessionGuid: String,
    protected val saleGuid: String,
) : SupportAppScreen() {

    class ReceiptDraftsFormation(
        sessionGuid: String,
        saleGuid: String,
        val asCorrection:Boolean?,
    ) : Screens(sessionGuid, saleGuid) {
        override fun getFragment() =
            FiscalPreProcessingFeature.createFragment(sessionGuid, saleGuid,asCorrection)
    }

    /**
     * As a data class, its equality comes from input.
     */
    data class ReceiptFiscalization(private val input: FiscalizationFeature.Params) :
        SupportAppScreen() {
        override fun getFragment() = FiscalizationFeature.createFragment(input)
    }

    class CorrectionAdditionalData(
        sessionGuid: String,
        saleGuid: String,
    ) : Screens(sessionGuid, saleGuid) {
        override fun getFragment() =
            FiscalProvideCorrectionDataFeature.createFragment(sessionGuid, saleGuid)
    }
}
