/*
 * Public entry point for the onboarding splash screen. newInstance builds its fragment, and the
 * host supplies a Coordinator that is told when the screen completes.
 */
package ru.melnenia.features.onboarding.splash

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.onboarding.splash.presentation.OnboardingSplashFragment
import ru.melnenia.lint.annotations.PublicApi

/**
 * Компонент онбординговых экранов.
 */
@PublicApi
object OnboardingSplashFeature {

    fun newInstance(): Fragment = OnboardingSplashFragment.newInstance()

    /**
     * Координатор экранов онбординга.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        // pages is nullable, so completion can be reported without a page list.
        fun complete(pages: List<OnboardingPage>?)
    }

    @PublicApi
    class OnboardingPage(val text: String, val imagePath: String)
}
