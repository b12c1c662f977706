/*
 * Maps the sign-out flow's only launch destination to a fragment. ComboCloseShift holds the two
 * auto-mode flags and passes them unchanged to the combo shift-closing flow when navigation asks
 * for its fragment.
 */
package ru.melnenia.flows.signout

import androidx.fragment.app.Fragment
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    class ComboCloseShift(
        private val autoStartModeOn: Boolean,
        private val autoFinishModeOn: Boolean
    ): SupportAppScreen() {

        override fun getFragment(): Fragment {
            return ComboShiftClosingFlow.createFragment(
                autoStartModeOn = autoStartModeOn,
                autoFinishModeOn = autoFinishModeOn,
            )
        }
    }
}
