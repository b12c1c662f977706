/*
 * Draws the onboarding action area: a full-width sign-in button and, only when signUpEnabled is
 * true, a row with a prompt and a small sign-up button. Neither button acts on its own; each click
 * is passed to onIntention as OnboardingIntention.SignIn or SignUp, so the caller decides what
 * follows. Test tags on each element let UI tests find them.
 */
package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.onboarding.R
import ru.melnenia.features.onboarding.presentation.OnboardingIntention
import ru.melnenia.features.onboarding.presentation.ui.tag.OnboardingTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Holds no state; the passed modifier goes only to the outer Column, while the children build
 * their own modifiers.
 */
@Composable
fun Controls(
    modifier: Modifier = Modifier,
    signUpEnabled: Boolean,
    onIntention: (OnboardingIntention) -> Unit,
) {
    // Centering keeps the narrower sign-up row in the middle under the full-width button, with
    // 16dp between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = { onIntention(OnboardingIntention.SignIn) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(OnboardingTestTags.BUTTON_SIGN_IN),
            text = stringResource(R.string.feature_onboarding_sign_in),
        )

        // When false, the prompt text and the sign-up button are both left out, and no empty space
        // is kept for them.
        if (signUpEnabled) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.feature_onboarding_account_not_exists),
                    modifier = Modifier.testTag(OnboardingTestTags.TEXT_ACCOUNT_NOT_EXIST),
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    style = LPTheme.typography.bodySmall,
                )
                Button(
                    onClick = { onIntention(OnboardingIntention.SignUp) },
                    modifier = Modifier.testTag(OnboardingTestTags.BUTTON_SIGN_UP),
                    text = stringResource(R.string.feature_onboarding_sign_up),
                    type = ButtonType.Ghost,
                    size = ButtonSize.Small,
                )
            }
        }
    }
}

/**
 * Uses signUpEnabled = true so both parts show, and a no-op onIntention so clicks do nothing.
 */
@Preview
@Composable
private fun ControlsPreview() {
    LPTheme {
        Controls(
            signUpEnabled = true,
            onIntention = {},
        )
    }
}
