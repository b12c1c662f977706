/*
 * Carries the inputs for a success screen with a description text; the description is kept here,
 * and title, icon, tint and button settings are forwarded to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * isNeedColorAccentTint defaults to false here and is passed by name; icon buttons and the
 * left/right enable flags fall back to the base defaults.
 */
@PublicApi
class SuccessViewWithDescriptionInputModel(
    val description: String,
    title: String,
    iconResId: Int,
    isVerticalButtons: Boolean,
    isNeedColorAccentTint: Boolean = false,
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
    isNeedColorAccentTint = isNeedColorAccentTint,
    mainVerticalButtonName = mainVerticalButtonName,
    secondVerticalButtonName = secondVerticalButtonName,
    leftHorizontalButtonName = leftHorizontalButtonName,
    rightHorizontalButtonName = rightHorizontalButtonName
)
