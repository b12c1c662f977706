/*
 * Lists the finalization outcomes, each tied to the drawable resource of its status icon.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.uimodel

import androidx.annotation.DrawableRes
import ru.melnenia.feature.moneyoperationfinalizationnew.R

enum class FinalizationState(@param:DrawableRes val iconResId: Int) {
    Success(R.drawable.ic_status_ok),
    Warning(R.drawable.ic_status_warning),
    Fail(R.drawable.ic_status_error)
}
