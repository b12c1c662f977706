/*
 * Outcome of a single operation, each value holding the status icon shown for it.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.uimodel

import androidx.annotation.DrawableRes
import ru.melnenia.feature.moneyoperationfinalizationnew.R

enum class MoneyOperationState(@DrawableRes val iconResId: Int) {
    Success(R.drawable.ic_status_ok),
    Fail(R.drawable.ic_status_error)
}
