/*
 * Holds composable lambdas as values of nested objects, each created once when its object is first
 * used, so every reader gets the same instance. The objects group them by screen part: back and
 * help icons carrying test tags, and calls of the body, bottom sheet and controls content with
 * fixed arguments and empty callbacks.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.uikit.icon.Icon

internal object ComposableSingletons {
    object ActivateWorkplaceUIKt {
        /**
         * Tagged with BUTTON_BACK; the null contentDescription gives the icon no spoken label.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_new_back),
                contentDescription = null,
                modifier = Modifier.testTag(ActivateWorkplaceTestTag.BUTTON_BACK)
            )
        }

        /**
         * Same shape as the back icon, with the help drawable and the BUTTON_HELP tag.
         */
        internal val `lambda-2`: @Composable () -> Unit = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_help),
                contentDescription = null,
                modifier = Modifier.testTag(ActivateWorkplaceTestTag.BUTTON_HELP)
            )
        }
    }

    object ContentBodyKt {
        /**
         * Fixed sample state: activation code "123", no error, and nothing being verified. The
         * activation code hint does nothing.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            ContentBody(
                activationCode = "123",
                isActivationCodeError = false,
                wrongActivationCode = false,
                isCodeVerificationInProgress = false,
                onWhereIsActivationCodeClick = {}
            )
        }
    }

    object ContentBottomSheetActivationCodeInfoKt {
        /**
         * onGotItClick does nothing here.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            ContentBottomSheetActivationCodeInfo(
                onGotItClick = {}
            )
        }
    }

    object ContentControlsKt {
        /**
         * Sign-up is allowed, but the create-account, number and delete callbacks are empty, so
         * those taps have no effect.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            ContentControls(
                signUpIsAllowed = true,
                onCreateAccount = { },
                onNumberClick = { },
                onNumberDelete = { }
            )
        }
    }
}
