/*
 * Holds the input for a periphery command view that shows a titled value and a description. Only
 * these three texts live here; the title, icon and button settings pass unchanged to
 * BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Button names default to null and isEnableVerticalButtons to true, so a caller must give only the
 * texts, the title, the icon and the vertical-or-horizontal choice.
 */
@PublicApi
class ViewWithEmployeeAndDescriptionInputModel(
    val valueTitle: String,
    val value: String,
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
    title = title,
    iconResId = iconResId,
    isVerticalButtons = isVerticalButtons,
    isEnableVerticalButtons = isEnableVerticalButtons,
    mainVerticalButtonName = mainVerticalButtonName,
    secondVerticalButtonName = secondVerticalButtonName,
    leftHorizontalButtonName = leftHorizontalButtonName,
    rightHorizontalButtonName = rightHorizontalButtonName,
)
