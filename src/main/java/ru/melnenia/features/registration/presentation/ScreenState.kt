/*
 * Lists the registration screen's states: Default and four dialog or bottom-sheet modes.
 */
package ru.melnenia.features.registration.presentation

enum class ScreenState {
    Default, SupportBottomSheet, SuccessBottomSheet, SkipDialog, BackDialog;
}
