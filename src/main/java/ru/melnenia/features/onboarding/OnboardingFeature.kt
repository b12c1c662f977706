/*
 * Exposes the onboarding fragment factory, the page data it takes, and the Coordinator navigation
 * callbacks that a hosting fragment or activity must provide.
 */
package ru.melnenia.features.onboarding

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.onboarding.presentation.OnboardingFragment
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object OnboardingFeature {

    /**
     * A null or empty list reaches the fragment as no pages at all.
     */
    fun newInstance(arguments: List<PageArgument>?): Fragment {
        return OnboardingFragment.newInstance(arguments)
    }

    @PublicApi
    class PageArgument(
        val text: String,
        val imagePath: String
    ) : Serializable

    @PublicApi
    interface Coordinator : ICoordinator {
        fun signUp()
        fun launchDemo()
        fun goBack()
        fun activateWorkplace()
    }
}
