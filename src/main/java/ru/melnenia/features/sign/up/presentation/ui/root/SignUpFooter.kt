/*
 * Renders the bottom of the sign-up screen: a centered agreement sentence with two tappable spans,
 * the create-account button and a sign-in prompt. Every tap becomes a SignUpIntention passed to
 * onIntention. rememberTermsOfUseMessage builds the agreement text from four string resources and
 * marks each link range with a string annotation. The click handler looks up the annotation at the
 * tapped offset to choose the intention. The signUpInProgress flag drives the create button's
 * loading state, disables sign-in, mutes the link colour and makes the links ignore taps.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SignUpFooter(
    modifier: Modifier = Modifier,
    signUpInProgress: Boolean = false,
    onIntention: (intention: SignUpIntention) -> Unit
) {
    // The negated flag is recomputed only when signUpInProgress changes. It drives both the
    // sign-in button and the link colour.
    val signInEnabled = remember(signUpInProgress) { !signUpInProgress }

    // A State is returned so the click lambda reads .value at tap time and sees the text from the
    // latest composition.
    val termsOfUseMessage = rememberTermsOfUseMessage(signInEnabled)

    Column(
        modifier = modifier
            .padding(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp,
                top = LPTheme.sizes.size16dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Tap offsets are character indices into the annotated text, which is why the same value
        // is used for display and lookup.
        ClickableText(
            text = termsOfUseMessage.value,
            modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_TEXT_POLICY_AND_OFFER),
            style = LPTheme.typography.bodyMicro.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                // Links are inactive while sign-up is running
                if (signUpInProgress) {
                    return@ClickableText
                }

                val annotation = termsOfUseMessage.value
                    .getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()

                when (annotation?.tag) {
                    // A tap on plain text or a separating space finds no annotation, so neither
                    // branch runs and nothing is sent. The tag alone picks the intention.
                    ANNOTATION_TAG_TERMS_OF_USE -> onIntention(SignUpIntention.TermsOfUse)
                    ANNOTATION_TAG_OFFER -> onIntention(SignUpIntention.Offer)
                }
            }
        )

        // The button shows loading while sign-up runs; each tap sends SignUp.
        Button(
            text = stringResource(id = R.string.feature_sign_up_title_create),
            onClick = { onIntention(SignUpIntention.SignUp) },
            isLoading = signUpInProgress,
            modifier = Modifier
                .testTag(SignUpTestTag.SIGN_UP_BUTTON_CREATE)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size20dp)
        )

        Row(
            modifier = Modifier.padding(top = LPTheme.sizes.size12dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp)
        ) {

            Text(
                text = stringResource(id = R.string.feature_sign_up_title_ask_account_exists),
                modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_TEXT_ALREADY_EXISTS),
                style = LPTheme.typography.bodySmall.copy(
                    color = LPTheme.colorScheme.textColors.textSecondaryDark
                )
            )

            // Disabled while sign-up is in progress, so the user cannot leave mid-request through
            // this button.
            Button(
                onClick = { onIntention(SignUpIntention.SignIn) },
                type = ButtonType.Ghost,
                text = stringResource(id = R.string.feature_sign_up_title_sign_in),
                enabled = signInEnabled,
                size = ButtonSize.Small,
                modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_BUTTON_SIGN_IN)
            )
        }
    }
}

/**
 * Builds the agreement sentence as start, space, terms link, space, "and" text, space, offer link.
 * The active flag only changes link colouring.
 */
@Composable
private fun rememberTermsOfUseMessage(active: Boolean): State<AnnotatedString> {
    val startMessage = stringResource(R.string.feature_sign_up_message_agreements_start)
    val termsOfUseMessage = stringResource(R.string.feature_sign_up_message_agreements_terms_of_use)
    val andMessage = stringResource(R.string.feature_sign_up_message_agreements_and)
    val offerMessage = stringResource(R.string.feature_sign_up_message_agreements_offer)
    val termsOfUseStylist = LPTheme.typography.bodyMicro
    // When inactive, links take the body text colour so they look like plain text.
    val linkStylist = LPTheme.typography.bodyMicroB.copy(
        color = if (active) {
            LPTheme.colorScheme.textColors.textActive
        } else {
            termsOfUseStylist.color
        }
    )

    // The string is rebuilt on every recomposition, and rememberUpdatedState keeps one State
    // object whose value is replaced each time.
    return rememberUpdatedState(
        buildAnnotatedString {
            // This base style is never popped, so it covers the whole text, and each link style is
            // layered on top of it.
            pushStyle(termsOfUseStylist.toSpanStyle())
            append(startMessage)
            append(WHITESPACE)
            withStyle(linkStylist.toSpanStyle()) {
                append(termsOfUseMessage)
                // The range is taken after appending. For example, 11 chars before plus a 5-char
                // link gives a length of 16, so the annotation spans 11 to 16.
                addStringAnnotation(
                    tag = ANNOTATION_TAG_TERMS_OF_USE,
                    annotation = ANNOTATION_TAG_TERMS_OF_USE,
                    start = length - termsOfUseMessage.length,
                    end = length,
                )
            }
            append(WHITESPACE)
            append(andMessage)
            append(WHITESPACE)
            withStyle(linkStylist.toSpanStyle()) {
                append(offerMessage)
                addStringAnnotation(
                    tag = ANNOTATION_TAG_OFFER,
                    annotation = ANNOTATION_TAG_OFFER,
                    start = length - offerMessage.length,
                    end = length,
                )
            }
        }
    )
}

/**
 * A single space char joins the fragments. None is added after the offer link.
 */
private const val WHITESPACE = ' '
/**
 * Tag and annotation value share one string, and the click handler matches on the tag only.
 */
private const val ANNOTATION_TAG_TERMS_OF_USE = "terms_of_use"
private const val ANNOTATION_TAG_OFFER = "offer"

@Preview("Default")
@Composable
fun SignUpFooterPreview() {
    // Uses default values: not in progress, with intentions discarded.
    LPTheme {
        SignUpFooter(
            onIntention = {},
        )
    }
}
