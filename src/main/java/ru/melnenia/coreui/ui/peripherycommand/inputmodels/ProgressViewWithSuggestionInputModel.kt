/*
 * Carries the inputs for a progress screen whose suggestion changes: the subtitle is fixed, the
 * suggestion is a LiveData whose observers see each new text, and the remaining values go to
 * BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import androidx.lifecycle.LiveData
import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Forwards the same way as the plain progress model: named arguments after title and iconResId,
 * with icon buttons, left/right enables and accent tint left at the base defaults.
 */
@PublicApi
class ProgressViewWithSuggestionInputModel(
    val subtitle: String,
    val suggestion: LiveData<String>,
    title: String,
    iconResId: Int,
    isVerticalButtons: Boolean,
    isEnableVerticalButtons: Boolean = true,
    mainVerticalButtonName: String? = null,
    secondVerticalButtonName: String? = null,
    leftHorizontalButtonName: String? = null,
    rightHorizontalButtonName: String? = null,
) : BaseInputModel(
    title,
    iconResId,
    isVerticalButtons = isVerticalButtons,
    isEnableVerticalButtons = isEnableVerticalButtons,
    mainVerticalButtonName = mainVerticalButtonName,
    secondVerticalButtonName = secondVerticalButtonName,
    leftHorizontalButtonName = leftHorizontalButtonName,
    rightHorizontalButtonName = rightHorizontalButtonName
)
