/*
 * Renders the error screen shown when periphery setup fails with a PeripherySetFrException. The
 * screen holds a title, a subtitle, an error image, a line with the failure code, the exception
 * message and a hint, with a full-width button at the bottom. The composable reads exception.code
 * and exception.message directly, and rememberCodeErrorText builds the code line as an annotated
 * string. Taps on the button go straight to onNextButtonClicked, so leaving this screen is up to
 * the caller.
 */
package ru.melnenia.features.initializeperiphery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.initializeperiphery.R
import ru.melnenia.features.initializeperiphery.ui.tag.InitializePeripheryErrorTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Vertical bias for the column's arrangement: -1 is top, 0 is centre and 1 is bottom, so -0.14
 * sits slightly above centre when there is free space.
 */
private const val CONTENT_VERTICAL_BIAS = -0.14f
/**
 * Separator between the error code label and the code itself.
 */
private const val WHITESPACE = ' '

@Composable
fun InitializePeripheryErrorUI(
    exception: PeripheryExceptions.PeripherySetFrException,
    onNextButtonClicked: () -> Unit,
) {
    // Remembered so the arrangement object is built once rather than on every recomposition.
    val verticalArrangement = remember {
        Arrangement.aligned(
            BiasAlignment.Vertical(
                CONTENT_VERTICAL_BIAS
            )
        )
    }
    // A null code becomes an empty string, so the line still shows the label and a space, with no
    // bold part after them.
    val codeErrorText = rememberCodeErrorText(exception.code.orEmpty())

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Paired with the weighted spacer above the button, this spacer splits the leftover height
        // equally between the two, which keeps the text block in the middle of the free space and
        // pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .testTag(InitializePeripheryErrorTestTag.TITLE_TEXT)
                .padding(horizontal = LPTheme.sizes.size16dp),
            text = stringResource(R.string.initialize_periphery_error_title),
            style = LPTheme.typography.headlineSmall
        )

        Text(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp)
                .testTag(InitializePeripheryErrorTestTag.SUBTITLE_TEXT),
            text = stringResource(R.string.initialize_periphery_error_subtitle),
            style = LPTheme.typography.bodySmall,
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size48dp))

        Image(
            modifier = Modifier
                .testTag(InitializePeripheryErrorTestTag.IMAGE_ERROR)
                .padding(top = LPTheme.sizes.size24dp)
                .padding(horizontal = LPTheme.sizes.size16dp)
                .size(LPTheme.sizes.size72dp),
            painter = painterResource(R.drawable.im_error_new),
            contentDescription = null
        )

        Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size48dp))

        codeErrorText.value?.let { text ->
            Text(
                modifier = Modifier
                    .testTag(InitializePeripheryErrorTestTag.CODE_ERROR)
                    .padding(bottom = LPTheme.sizes.size12dp)
                    .padding(horizontal = LPTheme.sizes.size16dp),
                text = text,
                textAlign = TextAlign.Center,
                color = LPTheme.colorScheme.textColors.textMain
            )
        }

        // Falls back to the default message string when the exception carries no message.
        Text(
            modifier = Modifier
                .testTag(InitializePeripheryErrorTestTag.CODE_ERROR)
                .padding(bottom = LPTheme.sizes.size48dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            text = exception.message
                ?: stringResource(R.string.initialize_periphery_default_error_message),
            textAlign = TextAlign.Center,
            color = LPTheme.colorScheme.textColors.textNegative,
            style = LPTheme.typography.bodyMiddle
        )

        Text(
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size16dp)
                .testTag(InitializePeripheryErrorTestTag.FOOTER_TEXT),
            text = stringResource(R.string.initialize_periphery_error_hint),
            textAlign = TextAlign.Center,
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            style = LPTheme.typography.bodyMicro
        )

        Spacer(modifier = Modifier.weight(1f))

        Button(
            modifier = Modifier
                .testTag(InitializePeripheryErrorTestTag.BUTTON)
                .fillMaxWidth(),
            text = stringResource(R.string.next),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
            onClick = onNextButtonClicked,
        )

    }
}

@Composable
private fun rememberCodeErrorText(subCode: String): State<AnnotatedString> {
    // The annotated string is rebuilt on each recomposition, and rememberUpdatedState returns a
    // State whose value always holds the latest build.
    return rememberUpdatedState(buildAnnotatedString {
        // This style is pushed without a matching pop, so it covers everything appended after it,
        // the bold code included. For subCode "42" the result is the label, a space, then "42" in
        // bodyMicroB.
        pushStyle(LPTheme.typography.bodyMicro.toSpanStyle())
        append(stringResource(R.string.initialize_periphery_error_code_new))
        append(WHITESPACE)
        withStyle(style = LPTheme.typography.bodyMicroB.toSpanStyle()) {
            append(subCode)
        }
    })
}

/**
 * Renders the screen with a no-op button handler for previewing.
 */
@Composable
private fun ErrorPreview() {
    InitializePeripheryErrorUI(
        exception = PeripheryExceptions.FrFailureException(Throwable(), null)
    ) {}
}
