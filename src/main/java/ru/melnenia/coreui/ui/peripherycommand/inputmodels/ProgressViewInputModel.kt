/*
 * Carries the inputs for a progress screen: only the subtitle is stored here, while title, icon,
 * button layout and labels go to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Only title and iconResId are positional and the rest are named. Icon buttons, the left/right
 * enable flags and accent tint are not passed, so the base defaults apply.
 */
@PublicApi
class ProgressViewInputModel(
    val subtitle: String,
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
