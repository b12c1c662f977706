/*
 * One-off events that HomeViewModel emits to the UI instead of keeping them as state.
 */
package ru.melnenia.features.home

/**
 * Side effects from [HomeViewModel].
 */
sealed interface HomeSideEffect {

    object ShowTeamViewerErrorDialog : HomeSideEffect

    object ShowProfile : HomeSideEffect

    object ShowSupport : HomeSideEffect
}
