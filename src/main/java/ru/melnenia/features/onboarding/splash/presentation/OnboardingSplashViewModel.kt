/*
 * Runs once when the view model is created: it fetches the onboarding screens, maps each to an
 * onboarding page and passes the list to the coordinator, which decides what comes next.
 */
package ru.melnenia.features.onboarding.splash.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.onboarding.splash.OnboardingSplashFeature
import ru.melnenia.features.onboarding.splash.mapper.toOnboardingPage
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor

internal class OnboardingSplashViewModel(
    private val getOnboardingScreensInteractor: GetOnboardingScreensInteractor,
) : BaseViewModel<OnboardingSplashFeature.Coordinator>() {

    /**
     * The back command is deliberately ignored, so the splash cannot be dismissed while loading.
     */
    override fun onGoBackCommand() = Unit

    init {
        fetchOnboardingScreens()
    }

    private fun fetchOnboardingScreens() {
        viewModelScope.launch {
            // If the interactor returns null, `pages` stays null and is still handed to the
            // coordinator.
            val pages = getOnboardingScreensInteractor()?.map {
                it.toOnboardingPage()
            }
            coordinator.complete(pages = pages)
        }
    }
}
