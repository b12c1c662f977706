/*
 * Carries the inputs for a success screen with a long text and a description, both stored here as
 * non-null strings; title, icon and button settings go to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * There is no accent tint parameter here, so the base default is used, as it is for icon buttons
 * and the left/right enables.
 */
@PublicApi
class SuccessViewWithLongTextAndDescriptionInputModel(
    val longText: String,
    val description: String,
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
