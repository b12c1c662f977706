/*
 * Maps each select-all checkbox state to the drawable shown for it: checked, unchecked, or
 * indeterminate when only some rows are selected.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel

import androidx.annotation.DrawableRes
import ru.melnenia.features.selectpositionstorefund.R

enum class SelectAllState(@DrawableRes val checkBoxDrawableResId: Int) {
    Selected(R.drawable.ic_checkbox_checked),
    NotSelected(R.drawable.ic_checkbox_not_checked),
    PartlySelected(R.drawable.ic_checkbox_indeterminated)
}
