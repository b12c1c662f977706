/*
 * Carries the inputs for a screen with a DataInputModel block and a description; both are stored
 * as given, and title, icon and button settings go to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Forwards by name after title and iconResId; tint, icon buttons and the left/right enables stay
 * at the base defaults, and isVerticalButtons must always be supplied.
 */
@PublicApi
class ViewWithDataAndDescriptionInputModel(
    val dataInputModel: DataInputModel,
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
