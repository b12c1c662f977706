/*
 * Holds one parameterless composable lambda that shows ContentSearchConnectedDevices with a fixed
 * status message, filling the available space with equal theme padding on all sides.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.theme.LPTheme

internal object ComposableSingletonsContentSearchConnectedDevicesKt {
    /**
     * The padding value is read from LPTheme.sizes each time the lambda runs, not when the object
     * is created, so it reflects the theme in effect at composition.
     */
    val lambda1: @Composable () -> Unit = { ContentSearchConnectedDevices(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = LPTheme.sizes.size16dp),
            content = "Получение информации о текущем статусе фискального регистратора"
        ) }
}
