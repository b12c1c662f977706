/*
 * Turns the back and help clicks of the shared app navigation bar into GoBack and Help intentions
 * on the given view model. The caller decides through navigationBarButtonsEnabled whether either
 * button responds.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpViewModel
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag

/**
 * Панель навигации регистрации: назад и помощь. Пока идёт регистрация, кнопки выключены.
 */
@Composable
internal fun SignUpUITopBar(
    navigationBarButtonsEnabled: Boolean,
    viewModel: SignUpViewModel,
) {
    // The bar is tagged for UI tests and padded below the status bar. Both icons are shared
    // instances from ComposableSingletonsSignUpUI, and one enabled flag governs both clicks.
    AppNavigationBar(
        modifier = Modifier
            .testTag(SignUpTestTag.SIGN_UP_NAVIGATION_BAR)
            .statusBarsPadding(),
        navigationIcon = ComposableSingletonsSignUpUI.navigationUpIcon,
        optionsIcon = ComposableSingletonsSignUpUI.helpIcon,
        onNavigationClick = { viewModel.accept(SignUpIntention.GoBack) },
        onOptionsClick = { viewModel.accept(SignUpIntention.Help) },
        enabled = navigationBarButtonsEnabled,
    )
}
