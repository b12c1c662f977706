package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

/**
 * Wrapped by lambda2 below, which adds a Surface around the same footer.
 */
internal object ComposableSingletonsSignUpFooter {
    val lambda1: @Composable () -> Unit = @Composable {
        SignUpFooter(
            signUpInProgress = true,
            onIntention = {},
        )
    }

    /**
     * The footer inside a Surface, disabled, with a continue action that does nothing.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Surface {
            lambda1()
        }
    }
}
