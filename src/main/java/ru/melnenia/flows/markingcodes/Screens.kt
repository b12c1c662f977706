/*
 * Screens of the marking codes flow; the sealed base stores the session and sale guids so each of
 * the three subclasses can pass them to its feature's fragment factory. The subclasses are plain
 * classes, so two screens with the same guids are not equal.
 */
package ru.melnenia.flows.markingcodes

import androidx.fragment.app.Fragment
import ru.melnenia.features.marksdecision.MarksDecisionFeature
import ru.melnenia.features.marksscanningnew.MarksScanningFeature
import ru.melnenia.features.marksvalidationnew.MarksValidationFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The guids are protected, so only the subclasses read them.
 */
sealed class Screens(protected val sessionGuid: String, protected val saleGuid: String): SupportAppScreen() {

    class MarkingDecision(sessionGuid: String, saleGuid: String): Screens(sessionGuid, saleGuid) {
        override fun getFragment(): Fragment {
            return MarksDecisionFeature.createFragment(sessionGuid, saleGuid)
        }
    }

    class MarksScanning(sessionGuid: String, saleGuid: String): Screens(sessionGuid, saleGuid) {
        override fun getFragment(): Fragment {
            return MarksScanningFeature.createFragment(sessionGuid, saleGuid)
        }
    }

    class MarksValidation(sessionGuid: String, saleGuid: String): Screens(sessionGuid, saleGuid) {
        override fun getFragment(): Fragment {
            return MarksValidationFeature.createFragment(sessionGuid, saleGuid)
        }
    }
}
