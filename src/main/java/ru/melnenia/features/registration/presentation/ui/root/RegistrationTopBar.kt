package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationViewModel

/**
 * Панель навигации регистрации. Иконки «назад» нет, а нажатие «назад» открывает диалог выхода
 * (ExpandBackDialog), а не уходит с экрана; иконка помощи открывает поддержку.
 */
@Composable
internal fun RegistrationViewModel.bottomSheetTopBarSlot() {
    AppNavigationBar(
        modifier = Modifier.statusBarsPadding(),
        optionsIcon = techSupportIcon,
        onNavigationClick = { accept(RegistrationIntention.ExpandBackDialog) },
        onOptionsClick = { accept(RegistrationIntention.ActivateSupport) },
    )
}
