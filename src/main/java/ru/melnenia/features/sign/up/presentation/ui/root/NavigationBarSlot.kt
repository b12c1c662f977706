/*
 * Provides the sign-up navigation bar as a composable slot whose back and options clicks become
 * GoBack and Help intentions for the view model.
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
 * The enabled flag is a constructor value fixed for this instance, so changing whether the buttons
 * respond needs a new slot object.
 */
private class NavigationBarSlot(
    private val navigationBarButtonsEnabled: Boolean,
    private val viewModel: SignUpViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon stays empty; statusBarsPadding keeps the bar clear of the status bar.
        AppNavigationBar(
            modifier = Modifier
                .testTag(SignUpTestTag.SIGN_UP_NAVIGATION_BAR)
                .statusBarsPadding(),
            navigationIcon = {},
            onNavigationClick = { viewModel.accept(SignUpIntention.GoBack) },
            onOptionsClick = { viewModel.accept(SignUpIntention.Help) },
            enabled = navigationBarButtonsEnabled,
        )
    }
}
