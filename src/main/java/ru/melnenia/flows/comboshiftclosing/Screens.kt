/*
 * Cicerone screens for the flow's two steps. Each data class holds the auto-start and auto-finish
 * flags and passes them unchanged to its feature's createFragment when the router needs the
 * fragment.
 */
package ru.melnenia.flows.comboshiftclosing

import androidx.fragment.app.Fragment

import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    data class CloseFiscalShift(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment =
            FiscalShiftClosingFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)

    }

    /**
     * Opened through replaceScreen after the fiscal step succeeds.
     */
    data class CloseBankShift(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment =
            BankShiftClosingFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)

    }

}
