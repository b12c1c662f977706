/*
 * Implements onboarding-screen loading by asking the injected operations repository and passing
 * its nullable list through unchanged. A null and an empty list reach the caller just as the
 * repository gave them.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.onboarding.OnboardingScreen
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetOnboardingScreensInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetOnboardingScreensInteractor {
    override suspend fun invoke(): List<OnboardingScreen>? {
        return repository.getOnboardingScreens()
    }
}
