/*
 * Lists the ways a first-and-last-name entry can fail, each carrying the string resource id of the
 * message to show.
 */
package ru.melnenia.features.sign.up.presentation.state.error

import ru.melnenia.features.sign.up.R

enum class FirstAndLastNameError(
    val messageId: Int,
) {
    FIRST_AND_LAST_NAME_IS_EMPTY(R.string.feature_sign_up_error_empty_first_and_last_name),
    FIRST_AND_LAST_NAME_IS_SHORT(R.string.feature_sign_up_error_short_first_and_last_name),
    FIRST_AND_LAST_NAME_START_END_WITH_SPACE(
        R.string.feature_sign_up_error_spaces_start_end_first_and_last_name,
    ),
}
