package ru.melnenia.coreui.ui.uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Помечает элемент для UI-тестов именем значения перечисления тегов экрана.
 */
fun Modifier.testTag(tag: Enum<*>): Modifier = this.testTag(tag.name)
