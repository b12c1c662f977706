/*
 * Carries the inputs for a screen with a labelled value plus a DataInputModel block; all three are
 * held as given, and the shared settings go to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Unlike the success amount model, value here is non-null and required. Tint, icon buttons and the
 * left/right enables are not passed, so the base defaults apply.
 */
@PublicApi
class ViewWithAmountAndDataInputModel(
    val valueTitle: String,
    val value: String,
    val dataInputModel: DataInputModel,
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
