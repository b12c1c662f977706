/*
 * Defines the Cicerone screens of the fiscal discipline flow, each producing the fragment of one
 * feature or nested flow when the router navigates to it. The opening and closing screens carry
 * two flags that are passed unchanged to their fragment factories. The checking screen takes no
 * arguments, so it is a single object.
 */
package ru.melnenia.flows.fiscaldiscipline

import androidx.fragment.app.Fragment

import ru.melnenia.features.fiscalshiftchecking.FiscalShiftCheckingFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    object FiscalShiftChecking : SupportAppScreen() {

        override fun getFragment(): Fragment = FiscalShiftCheckingFeature.createFragment()

    }

    class FiscalShiftOpening(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {

        /**
         * A new fragment is created on every getFragment call.
         */
        override fun getFragment(): Fragment = FiscalShiftOpeningFeature.createFragment(
            _autoStartModeOn,
            _autoFinishModeOn
        )

    }

    class ComboShiftClosing(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment = ComboShiftClosingFlow.createFragment(
            _autoStartModeOn,
            _autoFinishModeOn
        )

    }

}
