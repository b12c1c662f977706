package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsSignUpHeader {
    val header: @Composable () -> Unit = @Composable {
        SignUpHeader()
    }

    /**
     * The header inside a Surface, reusing header rather than duplicating it.
     */
    val headerInSurface: @Composable () -> Unit = @Composable {
        Surface {
            header()
        }
    }
}
