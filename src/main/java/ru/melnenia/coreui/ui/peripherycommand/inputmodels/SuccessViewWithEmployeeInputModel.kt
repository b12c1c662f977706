/*
 * Carries the inputs for a success screen about an employee, stored as a valueTitle label and an
 * optional value; everything else goes to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Uses the same parameters and forwarding as SuccessViewWithAmountInputModel: value may be null,
 * tint is passed by name, and icon buttons keep the base defaults.
 */
@PublicApi
class SuccessViewWithEmployeeInputModel(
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
