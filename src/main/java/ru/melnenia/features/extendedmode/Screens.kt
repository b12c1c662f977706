/*
 * Declares the four Cicerone screens of the extended-mode flow. Each getFragment builds a new
 * fragment instance whenever the router asks for one. Only Feature carries data: the FeatureType
 * it passes to FeatureFragment.createFragment.
 */
package ru.melnenia.features.extendedmode

import androidx.fragment.app.Fragment
import ru.melnenia.features.extendedmode.feature.FeatureFragment
import ru.melnenia.features.extendedmode.main.MainFragment
import ru.melnenia.features.extendedmode.plans.PlansFragment
import ru.melnenia.features.extendedmode.success.SuccessFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {
    /**
     * A data class, so two Feature screens with the same type compare equal.
     */
    data class Feature(
        private val _featureType: FeatureType,
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return FeatureFragment.createFragment(_featureType)
        }
    }

    object Main : SupportAppScreen() {
        override fun getFragment(): MainFragment {
            return MainFragment()
        }
    }

    object Plans : SupportAppScreen() {
        override fun getFragment(): PlansFragment {
            return PlansFragment()
        }
    }

    object Success : SupportAppScreen() {
        override fun getFragment(): SuccessFragment {
            return SuccessFragment()
        }
    }
}
