/*
 * Holds one shared composable lambda that draws a full-width big button with a fixed label, usable
 * only inside a row scope.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize

internal object ComposableSingletonsContentCashBoxRegistrationErrorKt {
    /**
     * Because this is a val on an object, the lambda is created once and the same instance is
     * reused wherever it is referenced.
     */
    val lambda1: @Composable RowScope.() -> Unit = { Button(
            onClick = { }, modifier = Modifier.fillMaxWidth(), content = "Готово",
            size = ButtonSize.Big
        ) }
}
