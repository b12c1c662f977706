/*
 * Declares a suspending, callable load of onboarding screens whose result may be null as well as
 * empty.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.onboarding.OnboardingScreen
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetOnboardingScreensInteractor {
    public suspend operator fun invoke(): List<OnboardingScreen>?
}
