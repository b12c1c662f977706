package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsSignUpHeader {
    val lambda1: @Composable () -> Unit = @Composable {
        SignUpHeader()
    }

    /**
     * The header inside a Surface, reusing lambda1 rather than duplicating it.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Surface {
            lambda1()
        }
    }
}
