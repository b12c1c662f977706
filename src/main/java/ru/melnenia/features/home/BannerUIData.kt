package ru.melnenia.features.home

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * UI data of banner inside home screen.
 */
@Immutable
data class BannerUIData(
    val title: String,
    val subtitle: String,
    val actionName: String,
    val action: BannerClickAction,
    val backgroundColor: Color,
    val backgroundImageResId: Int,
)
