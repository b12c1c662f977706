/*
 * Cicerone screen descriptors for the completion flow, each turning its stored identifiers into
 * the matching feature fragment when the router asks for one. The session guid lives in the sealed
 * base class, while each subclass keeps its own sale guid.
 */
package ru.melnenia.flows.completion

import androidx.fragment.app.Fragment
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationFeature
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesFeature
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens(protected val sessionGuid: String) : SupportAppScreen() {

    /**
     * The finalization flag is captured once, when the launch screen is built. Each later
     * getFragment call reuses that stored value rather than asking the interactor again.
     */
    class SettlementSummary(
        private val saleGuid: String,
        sessionGuid: String,
        private val isFinalizationScreenEnabled: Boolean,
    ) : Screens(sessionGuid) {

        override fun getFragment(): Fragment =
            MoneyOperationFinalizationFeature.createFragment(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                isFinalizationScreenEnabled = isFinalizationScreenEnabled
            )
    }

    /**
     * Pushed when the finalization coordinator asks for a slip receipt. Both print screens take
     * the same two identifiers.
     */
    class PrintSlipCopies(
        private val saleGuid: String,
        sessionGuid: String,
    ) : Screens(sessionGuid) {

        override fun getFragment(): Fragment =
            PrintSlipCopiesFeature.createFragment(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid
            )
    }

    class PrintFiscalDocCopy(
        private val saleGuid: String,
        sessionGuid: String,
    ) : Screens(sessionGuid) {

        override fun getFragment(): Fragment =
            PrintFiscalDocCopyFeature.createFragment(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid
            )
    }
}
