/*
 * Immutable settings for the API operations library: base URL, profile, logging flag, onboarding
 * loading limit and token provider, with the last two defaulting when omitted.
 */
package ru.melnenia.libraries.api.operations.model

import ru.melnenia.libraries.api.operations.utils.LifePosApiOperationsTokenProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class LifePosApiOperationsConfiguration(
    public val baseUrl: String,
    public val profile: Profile,
    public val loggingEnabled: Boolean,
    public val onboardingLoadingMaxDurationInMillis: Long = DEFAULT_ONBOARDING_LOADING_MAX_DURATION_IN_MILLIS,
    public val apiTokenProvider: LifePosApiOperationsTokenProvider = LifePosApiOperationsTokenProvider.withoutToken()
) {
    private companion object {
        /**
         * The default limit is 7000 ms, or 7 seconds. Since it is private, callers get it only by
         * leaving out the constructor argument.
         */
        @Deprecated("Continue using LifePosApiOperationsConfiguration constructor with default value")
        const val DEFAULT_ONBOARDING_LOADING_MAX_DURATION_IN_MILLIS: Long = 7000L
    }
}
