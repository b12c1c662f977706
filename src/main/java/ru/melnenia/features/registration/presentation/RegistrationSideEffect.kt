/*
 * One-off effects the registration screen emits for the UI to act on, grouped into navigation,
 * support and error sub-interfaces so a consumer can match a whole group by its type. Each error
 * case supplies a string resource id for its message, and only OpenContact carries data.
 */
package ru.melnenia.features.registration.presentation

import kotlin.jvm.JvmInline
import ru.melnenia.features.registration.R
import ru.melnenia.libraries.support.model.SupportContactInfo

sealed interface RegistrationSideEffect {
    sealed interface NavigationSideEffect : RegistrationSideEffect {
        object Complete : NavigationSideEffect
        object GoBack : NavigationSideEffect
    }

    sealed interface SupportSideEffect : RegistrationSideEffect {
        object OpenOrInstallTeamViewer : SupportSideEffect

        @JvmInline
        value class OpenContact(val contact: SupportContactInfo) : SupportSideEffect
    }

    sealed interface UiErrorSideEffect : RegistrationSideEffect {
        /**
         * Each object overrides this with a getter, so the id is read from R on every access
         * rather than stored.
         */
        val messageResId: Int

        object RegistrationErrorNoInternet : UiErrorSideEffect {
            override val messageResId: Int
                get() = R.string.feature_registration_error_no_internet
        }

        object RegistrationErrorUnknown : UiErrorSideEffect {
            override val messageResId: Int
                get() = R.string.feature_registration_error_unknown
        }

        object RegistrationInternalServerError : UiErrorSideEffect {
            override val messageResId: Int
                get() = R.string.feature_registration_error_server_unavailable
        }
    }

    /**
     * Sits directly under the root, outside the three groups, so a group-level match does not
     * catch it.
     */
    object ShowSkipCompanyDataEnteringDialog : RegistrationSideEffect
}
