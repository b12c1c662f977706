/*
 * Carries the inputs for an error screen: it keeps a LiveData of the error and a fixed suggestion,
 * and forwards title, icon, button and flag values unchanged to BaseInputModel.
 */
package ru.melnenia.coreui.ui.peripherycommand.inputmodels

import androidx.lifecycle.LiveData
import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Every value reaches the base positionally, so this relies on BaseInputModel's parameter order;
 * the Boolean flags share a type, so they would swap silently if that order changed. Callers must
 * pass isVerticalButtons by name, because parameters with defaults come before it.
 */
@PublicApi
class ErrorViewInputModel(
    val error: LiveData<Throwable>,
    val suggestion: String,
    title: String,
    iconResId: Int,
    leftButtonIconResId: Int? = null,
    rightButtonIconResId: Int? = null,
    isNeedColorAccentTint: Boolean = false,
    isVerticalButtons: Boolean,
    isEnableVerticalButtons: Boolean = true,
    mainVerticalButtonName: String? = null,
    secondVerticalButtonName: String? = null,
    leftHorizontalButtonName: String? = null,
    rightHorizontalButtonName: String? = null,
    isEnableLeftButton: Boolean = true,
    isEnableRightButton: Boolean = true,
) : BaseInputModel(
    title,
    iconResId,
    leftButtonIconResId,
    rightButtonIconResId,
    isVerticalButtons,
    isEnableVerticalButtons,
    isEnableLeftButton,
    isEnableRightButton,
    isNeedColorAccentTint,
    mainVerticalButtonName,
    secondVerticalButtonName,
    leftHorizontalButtonName,
    rightHorizontalButtonName
)
