/*
 * Pairs a string resource id with the text formatted into it.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.annotation.StringRes

data class ErrorMessage(
    @StringRes val titleId: Int,
    val message: String
)
