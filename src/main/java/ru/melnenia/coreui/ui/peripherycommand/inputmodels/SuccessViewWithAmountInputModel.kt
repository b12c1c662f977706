/*
 * Carries the inputs for a success screen that shows a labelled value; valueTitle and value are
 * stored here, and title, icon, tint and button settings go to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * value defaults to null, so a caller may give only the label. Icon buttons and the left/right
 * enable flags are not passed, which leaves the base defaults in place.
 */
@PublicApi
class SuccessViewWithAmountInputModel(
    val valueTitle: String,
    val value: String? = null,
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
