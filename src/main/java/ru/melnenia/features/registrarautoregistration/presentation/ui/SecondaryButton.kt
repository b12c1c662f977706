/*
 * Passes text, click handler and modifier unchanged to the shared uikit Button, with type and size
 * fixed so every caller gets the same style.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType

/**
 * Вторичная кнопка экрана ошибки регистрации: большая кнопка с текстом.
 */
@Composable
internal fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Callers can adjust only layout, through modifier.
    Button(
        onClick = onClick,
        modifier = modifier,
        text = text,
        type = ButtonType.Secondary,
        size = ButtonSize.Big,
    )
}
