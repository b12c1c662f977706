/*
 * Carries the inputs for a screen with a labelled value and a description. Apart from the error
 * model, it is the only model here that accepts icon buttons and left/right enable flags.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * The first eight base arguments are positional and rely on BaseInputModel's order. The labels are
 * passed by name, which lets isNeedColorAccentTint be skipped so it keeps its base default.
 */
@PublicApi
class ViewWithAmountAndDescriptionInputModel(
    val valueTitle: String,
    val value: String,
    val description: String,
    title: String,
    iconResId: Int,
    leftButtonIconResId: Int? = null,
    rightButtonIconResId: Int? = null,
    isVerticalButtons: Boolean,
    isEnableVerticalButtons: Boolean = true,
    isEnableLeftButton: Boolean = true,
    isEnableRightButton: Boolean = true,
    mainVerticalButtonName: String? = null,
    secondVerticalButtonName: String? = null,
    leftHorizontalButtonName: String? = null,
    rightHorizontalButtonName: String? = null,
) : BaseInputModel(
    title,
    iconResId,
    leftButtonIconResId,
    rightButtonIconResId,
    isVerticalButtons,
    isEnableVerticalButtons,
    isEnableLeftButton,
    isEnableRightButton,
    mainVerticalButtonName = mainVerticalButtonName,
    secondVerticalButtonName = secondVerticalButtonName,
    leftHorizontalButtonName = leftHorizontalButtonName,
    rightHorizontalButtonName = rightHorizontalButtonName
)
