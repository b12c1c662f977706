/*
 * Keeps fixed composable lambdas for the sign-up screen: two icons tagged for UI tests, and the
 * screen Content built from default state with intentions ignored, either bare or wrapped in a
 * Surface.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsSignUpUI {
    /**
     * A null contentDescription gives the icon no spoken label for accessibility services, while
     * tests find it through its test tag.
     */
    val navigationUpIcon: @Composable() () -> Unit = @Composable {
        Icon(
            modifier = Modifier
                .testTag(SignUpTestTag.SIGN_UP_BUTTON_NAVIGATION_UP),
            painter = painterResource(id = ru.melnenia.features.sign.up.R.drawable.ic_new_back),
            contentDescription = null
        )
    }

    val helpIcon: @Composable() () -> Unit = @Composable {
        Icon(
            modifier = Modifier
                .testTag(SignUpTestTag.SIGN_UP_BUTTON_HELP),
            painter = painterResource(id = ru.melnenia.features.sign.up.R.drawable.ic_help),
            contentDescription = null
        )
    }

    val defaultContent: @Composable() () -> Unit = @Composable {
        // fillMaxSize lets Content take all the space its parent offers, and the empty lambda
        // discards every intention the content raises.
        Content(
            modifier = Modifier.fillMaxSize(),
            uiState = SignUpUiState.intializeWithDefaultValues(),
            onIntention = {}
        )
    }

    val defaultContentInSurface: @Composable() () -> Unit = @Composable {
        Surface {
            defaultContent()
        }
    }
}
