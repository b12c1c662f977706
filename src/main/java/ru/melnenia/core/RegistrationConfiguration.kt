/*
 * Registration screen settings: a success text resource and two visibility flags.
 */
package ru.melnenia.core

import androidx.annotation.StringRes

class RegistrationConfiguration(
    @StringRes val successTextId: Int,
    val shouldShowSkipButton: Boolean,
    val shouldShowInfoBlock: Boolean
)
