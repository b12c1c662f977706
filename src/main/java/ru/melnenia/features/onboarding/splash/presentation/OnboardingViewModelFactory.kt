/*
 * Builds the onboarding splash view model for the framework, taking its interactor lazily from an
 * injected provider so a fresh `get()` happens only when a view model is actually created.
 */
package ru.melnenia.features.onboarding.splash.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor

class OnboardingViewModelFactory @Inject constructor(
    private val getOnboardingScreensInteractor: Provider<GetOnboardingScreensInteractor>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // `isAssignableFrom` also accepts a request for a supertype of the splash view model;
            // any other class fails fast with `error`.
            modelClass.isAssignableFrom(OnboardingSplashViewModel::class.java) -> {
                OnboardingSplashViewModel(
                    getOnboardingScreensInteractor = getOnboardingScreensInteractor.get()
                )
            }

            else -> error("Unknown ViewModel class")
        } as T
}
