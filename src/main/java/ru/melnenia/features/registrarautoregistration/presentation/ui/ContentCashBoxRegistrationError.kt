/*
 * Draws a full-screen cash box registration error in Compose. A weighted upper column holds the
 * title, description, error icon, an optional code line and the error message, with equal flexible
 * spacers above and below. Below it come a thin separator and an optional row of controls supplied
 * by the caller. rememberCodeErrorText turns the error-code placeholder into styled text first, so
 * the layout only checks whether that text is null.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentCashBoxRegistrationErrorTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The error message always reserves at least this many lines of height, so the space it takes is
 * the same whether the message is null, empty or short. The preview also repeats its sample phrase
 * this many times.
 */
private const val ERROR_MESSAGE_MIN_LINES = 2
/**
 * Placed between the localized code title and the code itself.
 */
private const val WHITESPACE = ' '

@Composable
internal fun ContentCashBoxRegistrationError(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    errorMessage: String?,
    errorCodePlaceholder: UiModel.CashBoxRegistrationError.ErrorCodePlaceholder?,
    controls: @Composable (RowScope.() -> Unit)? = null
) {
    // Delegation reads the State's current value; null means the code line is left out of the
    // layout.
    val codeErrorText by rememberCodeErrorText(errorCodePlaceholder)
    Column(
        modifier = Modifier
            .testTag(ContentCashBoxRegistrationErrorTags.CONTENT_REGISTRATION_ERROR)
            .fillMaxSize()
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this inner column, not the outer one. weight(1f)
        // gives it all the height left after the separator and the controls row.
        Column(
            modifier = modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one after the error message have equal weights, so they split
            // the free height evenly and keep the content block vertically centred inside the
            // inner column.
            Spacer(Modifier.weight(1f))

            HeaderText(
                modifier = Modifier
                    .testTag(CommonTestTags.TITLE)
                    .padding(
                        top = LPTheme.sizes.size32dp,
                        bottom = LPTheme.sizes.size18dp
                    ),
                text = title
            )

            Text(
                modifier = Modifier
                    .testTag(ContentCashBoxRegistrationErrorTags.ERROR_DESCRIPTION)
                    .padding(top = LPTheme.sizes.size16dp),
                text = description,
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodySmall
            )

            Image(
                modifier = Modifier
                    .testTag(ContentCashBoxRegistrationErrorTags.IMAGE_ERROR)
                    .padding(top = LPTheme.sizes.size24dp)
                    .size(LPTheme.sizes.size72dp),
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(LPTheme.sizes.size48dp))

            // Shown only when a placeholder was passed, in either its ErrorCode or PlainText form.
            codeErrorText?.let {
                Text(
                    modifier = Modifier
                        .testTag(ContentCashBoxRegistrationErrorTags.CODE_ERROR)
                        .padding(bottom = LPTheme.sizes.size12dp),
                    text = it,
                    color = LPTheme.colorScheme.textColors.textMain,
                    textAlign = TextAlign.Center
                )
            }

            // A null errorMessage becomes an empty string, so this Text still takes up
            // ERROR_MESSAGE_MIN_LINES lines in the colour used for negative text.
            Text(
                modifier = Modifier
                    .testTag(ContentCashBoxRegistrationErrorTags.ERROR_MESSAGE),
                text = errorMessage.orEmpty(),
                color = LPTheme.colorScheme.textColors.textNegative,
                textAlign = TextAlign.Center,
                minLines = ERROR_MESSAGE_MIN_LINES,
                style = LPTheme.typography.bodyMiddle
            )

            Spacer(Modifier.weight(1f))
        }

        // The 1dp separator is always drawn, even when there are no controls.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(LPTheme.sizes.size1dp)
                .background(LPTheme.colorScheme.separatorColors.separatorMid)
        )

        // With no controls there is no Row and no vertical padding, so the separator is the last
        // element on the screen.
        controls?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LPTheme.sizes.size16dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it()
            }
        }
    }
}

/**
 * Maps the placeholder to text: ErrorCode gives the localized code title, a space and the code,
 * all in bodyMicro with only the code in bodyMicroB. PlainText gives unstyled text, and null gives
 * null. rememberUpdatedState replaces the State's value with the latest mapping on each
 * recomposition. For example, ErrorCode("1234567890") yields "<title> 1234567890" with only the
 * ten digits in bold.
 */
@Composable
private fun rememberCodeErrorText(
    placeholder: UiModel.CashBoxRegistrationError.ErrorCodePlaceholder?
): State<AnnotatedString?> {
    return rememberUpdatedState(
        when (placeholder) {
            is UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.ErrorCode -> {
                val baseStyle = LPTheme.typography.bodyMicro
                val boldStyle = LPTheme.typography.bodyMicroB

                buildAnnotatedString {
                    withStyle(baseStyle.toSpanStyle()) {
                        append(
                            stringResource(
                                R.string.registrar_auto_registration_error_code_title
                            )
                        )
                        append(WHITESPACE)
                        // The inner span is nested inside the base span, so the code takes the
                        // bold style on top of the base style.
                        withStyle(boldStyle.toSpanStyle()) {
                            append(placeholder.text)
                        }
                    }
                }
            }

            is UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.PlainText -> {
                AnnotatedString(placeholder.text)
            }

            null -> null
        }
    )
}

/**
 * The preview uses an ErrorCode placeholder, so the styled code line is shown. Its message is long
 * enough to fill the reserved lines, and a SecondaryButton fills the controls row.
 */
@Preview
@Composable
private fun ContentCashBoxRegistrationErrorPreview() {
    ContentCashBoxRegistrationError(
        modifier = Modifier.fillMaxSize(),
        title = "Ошибка",
        description = "Не удалось получить информацию о текущем статусе фискального регистратора",
        errorMessage = "Сообщение об ошибке ".repeat(ERROR_MESSAGE_MIN_LINES),
        errorCodePlaceholder = UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.ErrorCode("1234567890"),
        controls = {
            SecondaryButton(
                text = "Связаться с поддержкой",
                onClick = {}
            )
        }
    )
}
