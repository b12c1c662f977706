/*
 * One-shot effects for the onboarding screen; its only case is a data-free object.
 */
package ru.melnenia.features.onboarding.presentation

import androidx.compose.runtime.Immutable

@Immutable
sealed interface OnboardingSideEffect {

    object OpenOrInstallTeamViewer : OnboardingSideEffect
}
