/*
 * Base model for a periphery-command screen: a title, an icon and two pairs of optional buttons,
 * laid out either vertically or horizontally.
 */
package ru.melnenia.coreui.ui.peripherycommand.base

import androidx.annotation.DrawableRes
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class BaseInputModel(
    val title: String,
    @DrawableRes val iconResId: Int,
    val leftButtonIconResId: Int? = null,
    val rightButtonIconResId: Int? = null,
    val isVerticalButtons: Boolean,
    val isEnableVerticalButtons: Boolean = true,
    val isEnableLeftButton: Boolean = true,
    val isEnableRightButton: Boolean = true,
    val isNeedColorAccentTint: Boolean = true,
    val mainVerticalButtonName: String? = null,
    val secondVerticalButtonName: String? = null,
    val leftHorizontalButtonName: String? = null,
    val rightHorizontalButtonName: String? = null
) {

    /**
     * Computed once at construction: a button shows only in its own orientation and only with a
     * name, so isVerticalButtons = true hides both horizontal buttons even when they are named.
     */
    val isMainButtonVisible = isVerticalButtons && mainVerticalButtonName != null

    val isSecondButtonVisible = isVerticalButtons && secondVerticalButtonName != null

    val isLeftButtonVisible = !isVerticalButtons && leftHorizontalButtonName != null

    val isRightButtonVisible = !isVerticalButtons && rightHorizontalButtonName != null
}
