package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.melnenia.uikit.theme.LPTheme

/**
 * Content used by the connected devices search screen.
 */
internal object `ComposableSingletons$ContentSearchConnectedDevicesKt` {
  /**
   * Search screen with the fiscal registrar status title.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ContentSearchConnectedDevices(
        modifier = Modifier.fillMaxSize().padding(LPTheme.sizes.size16dp),
        title = "Получение информации о текущем статусе фискального регистратора",
    )
  }
}
