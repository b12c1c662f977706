package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

/**
 * Wrapped by inProgressFooterInSurface below, which adds a Surface around the same footer.
 */
internal object ComposableSingletonsSignUpFooter {
    val inProgressFooter: @Composable () -> Unit = @Composable {
        SignUpFooter(
            signUpInProgress = true,
            onIntention = {},
        )
    }

    /**
     * The footer inside a Surface, disabled, with a continue action that does nothing.
     */
    val inProgressFooterInSurface: @Composable () -> Unit = @Composable {
        Surface {
            inProgressFooter()
        }
    }
}
