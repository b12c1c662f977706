package ru.melnenia.features.registration.presentation

/**
 * A single value holds the state, so these are mutually exclusive.
 */
internal enum class ScreenState {
    Default, SupportBottomSheet, SuccessBottomSheet, SkipDialog, BackDialog;
}
