/*
 * Lists the one-off effects the sign-up logic can emit, grouped into sealed sub-interfaces by
 * kind: support, external pages, UI messages, timers and navigation. A consumer can dispatch on
 * the group first. SendVerificationCode sits directly under the root, outside every group.
 */
package ru.melnenia.features.sign.up.presentation

import kotlin.jvm.JvmInline
import ru.melnenia.features.sign.up.R

sealed interface SignUpSideEffect {

    sealed interface SupportSideEffect : SignUpSideEffect {

        object OpenOrInstallTeamViewer : SupportSideEffect
    }

    sealed interface DisplayExternalResourcesSideEffect : SignUpSideEffect {

        object DisplayTermsOfUse : DisplayExternalResourcesSideEffect

        object DisplayOffer : DisplayExternalResourcesSideEffect
    }

    sealed interface UiSideEffect : SignUpSideEffect {

        /**
         * Each UI effect maps to a string resource through a getter rather than a stored field, so
         * the value class keeps its single wrapped property.
         */
        val messageResId: Int

        @JvmInline
        value class RequestVerificationCodeLimitReached(val duration: Long) :
            UiSideEffect {
            override val messageResId: Int
                get() = R.string.feature_sign_up_error_request_code_limit_reached
        }

        object SignUpError : UiSideEffect {
            override val messageResId: Int
                get() = R.string.feature_sign_up_error_something_went_wrong
        }
    }

    sealed interface UtilitySideEffect : SignUpSideEffect {


        @JvmInline
        value class LaunchCodeVerificationEnterTimer(val untilAtInMillis: Long) :
            UtilitySideEffect

        object CancelCodeVerificationEnterTimer : UtilitySideEffect
    }

    sealed interface NavigationSideEffect : SignUpSideEffect {

        object GoBack : NavigationSideEffect

        @JvmInline
        value class SignUpComplete(val nameAndSurname: String) :
            NavigationSideEffect

        object SignIn : NavigationSideEffect
    }

    object SendVerificationCode : SignUpSideEffect
}
