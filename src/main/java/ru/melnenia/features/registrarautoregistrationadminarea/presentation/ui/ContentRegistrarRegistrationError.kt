/*
 * Shows a full-height error screen for registrar auto-registration. It holds a scrollable column
 * with a title, a description, an error icon, an optional code line, the error message and
 * tappable support phone and email lines. Below that come a 1dp separator and an optional row of
 * caller-supplied controls. rememberCodeErrorText turns the optional ErrorCodePlaceholder into the
 * styled code line, and a null result leaves that line out. Taps are only forwarded to
 * onCallSupport and onSendEmail, and the only state kept here is the scroll position.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.api.models.organization.Support
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel.RegistrarRegistrationError.ErrorCodePlaceholder
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentEnterRegistrationErrorTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The error message always takes at least two lines of height, even when it is one short line or
 * the default string.
 */
private const val ERROR_MESSAGE_MIN_LINES = 2

/**
 * Sits between the localized error-code title and the code value in the ErrorCode case.
 */
private const val WHITESPACE = ' '

@Composable
internal fun ContentRegistrarRegistrationError(
    modifier: Modifier = Modifier,
    support: Support,
    title: String,
    description: String,
    errorMessage: String?,
    errorCodePlaceholder: ErrorCodePlaceholder?,
    onCallSupport: () -> Unit,
    onSendEmail: () -> Unit,
    controls: (@Composable RowScope.() -> Unit)? = null,
) {
    // The delegated State is read here, so the code line follows the placeholder passed in on each
    // recomposition.
    val codeError by rememberCodeErrorText(errorCodePlaceholder)
    // Scroll position is remembered across recompositions, so a long message or support block
    // keeps its offset while the parameters change.
    val scrollState = rememberScrollState()
    // The outer column stacks the scrollable body, then the separator, then the controls, so the
    // last two stay below the scrolling area.
    Column(
        modifier =
            modifier
                .testTag(ContentEnterRegistrationErrorTags.CONTENT_REGISTRATION_ERROR)
                .fillMaxSize()
                .padding(horizontal = LPTheme.sizes.size16dp),
    ) {
        // weight(1f) gives this column whatever height the separator and controls leave, and only
        // this column scrolls.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxSize(1f)
                    .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            HeaderText(
                modifier = Modifier.testTag(CommonTestTags.TITLE).padding(top = LPTheme.sizes.size32dp),
                text = title,
            )
            Text(
                modifier = Modifier
                    .testTag(ContentEnterRegistrationErrorTags.ERROR_DESCRIPTION)
                    .padding(top = LPTheme.sizes.size16dp),
                text = description,
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodySmall,
            )
            // With contentDescription null, accessibility services get no label for the icon.
            Image(
                modifier =
                    Modifier
                        .testTag(ContentEnterRegistrationErrorTags.IMAGE_ERROR)
                        .padding(top = LPTheme.sizes.size32dp)
                        .size(LPTheme.sizes.size72dp),
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
            )
            // This fixed gap separates the icon from the code line, or from the message when there
            // is no code.
            Spacer(modifier = Modifier.height(LPTheme.sizes.size32dp))
            // A null result from rememberCodeErrorText means no placeholder was given, so neither
            // this Text nor its 12dp bottom padding is added.
            codeError?.let { code ->
                Text(
                    modifier =
                        Modifier
                            .testTag(ContentEnterRegistrationErrorTags.CODE_ERROR)
                            .padding(bottom = LPTheme.sizes.size12dp),
                    text = code,
                    color = LPTheme.colorScheme.textColors.textMain,
                    textAlign = TextAlign.Center,
                )
            }
            // A null errorMessage falls back to the module's default error string, so this line is
            // always present.
            Text(
                modifier = Modifier.testTag(ContentEnterRegistrationErrorTags.ERROR_MESSAGE),
                text = errorMessage
                    ?: stringResource(
                        R.string.registrar_auto_registration_admin_area_default_error_message,
                    ),
                color = LPTheme.colorScheme.textColors.textNegative,
                textAlign = TextAlign.Center,
                minLines = ERROR_MESSAGE_MIN_LINES,
                style = LPTheme.typography.bodyMiddle,
            )
            // An empty Spacer that has only top padding measures as that padding, which gives a
            // 32dp gap.
            Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size32dp))
            // This is the heading above the phone and email lines. It is shown even when both
            // contact values are null.
            Text(
                modifier = Modifier.testTag(ContentEnterRegistrationErrorTags.SUPPORT_TITLE),
                text = stringResource(
                    R.string.registrar_auto_registration_admin_area_support_title,
                ),
                style = LPTheme.typography.bodyMicro,
            )
            // ClickableText passes a character offset to onClick, and it is ignored here. A tap
            // anywhere on the text calls onCallSupport.
            ClickableText(
                modifier =
                    Modifier.testTag(
                        ContentEnterRegistrationErrorTags.SUPPORT_PHONE,
                    ).padding(top = LPTheme.sizes.size12dp),
                text = buildAnnotatedString {
                    // A null phone becomes an empty string, so the line renders with no visible
                    // text.
                    append(support.phone ?: "")
                },
                style = LPTheme.typography.bodyMiddle.copy(color = LPTheme.colorScheme.textColors.textActive),
                onClick = { onCallSupport.invoke() },
            )
            // This works like the phone line: any tap on the email text calls onSendEmail.
            ClickableText(
                modifier =
                    Modifier.testTag(
                        ContentEnterRegistrationErrorTags.SUPPORT_EMAIL,
                    ).padding(top = LPTheme.sizes.size12dp),
                text = buildAnnotatedString {
                    // A null email becomes an empty string in the same way as the phone.
                    append(support.email ?: "")
                },
                style = LPTheme.typography.bodyMiddle.copy(color = LPTheme.colorScheme.textColors.textActive),
                onClick = { onSendEmail.invoke() },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // The separator is drawn even when controls is null, so a 1dp line always marks the bottom
        // of the scroll area.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(LPTheme.sizes.size1dp)
                    .background(LPTheme.colorScheme.separatorColors.separatorMid),
        )
        // The controls row and its 16dp vertical padding exist only when a controls lambda is
        // given.
        if (controls != null) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = LPTheme.sizes.size16dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The lambda runs with this Row as receiver, so the caller can use RowScope
                // modifiers such as weight on its buttons.
                controls.invoke(this)
            }
        }
    }
}

/**
 * Maps the placeholder to the text of the code line. ErrorCode gives the localized title, a space
 * and the code in bold. PlainText gives its text with no span styles. null gives null. For
 * example, ErrorCode("123") yields the title, then " 123", with only "123" in bodyMicroB.
 */
@Composable
private fun rememberCodeErrorText(placeholder: ErrorCodePlaceholder?): State<AnnotatedString?> {
    // Both typography styles are read up front and later converted with toSpanStyle, so only their
    // character attributes are applied and paragraph settings are dropped.
    val bodyMicroB = LPTheme.typography.bodyMicroB
    val bodyMicro = LPTheme.typography.bodyMicro
    val codeErrorText =
        when (placeholder) {
            is ErrorCodePlaceholder.ErrorCode ->
                buildAnnotatedString {
                    // The base style stays open until the end of the text
                    pushStyle(bodyMicro.toSpanStyle())
                    append(
                        stringResource(
                            R.string.registrar_auto_registration_error_code_title,
                        ),
                    )
                    append(WHITESPACE)
                    // This bold span is nested inside the still-open base span. Where the two
                    // styles set the same attributes, bodyMicroB takes precedence for the code
                    // value.
                    withStyle(bodyMicroB.toSpanStyle()) {
                        append(placeholder.text)
                    }
                }
            is ErrorCodePlaceholder.PlainText -> AnnotatedString(placeholder.text)
            else -> null
        }
    // rememberUpdatedState keeps one State object and sets its value to the text built in the
    // latest composition. The text itself is rebuilt on every call.
    return rememberUpdatedState(codeErrorText)
}

/**
 * This preview passes no placeholder, so the code line is absent. The message is a phrase repeated
 * twice.
 */
@Preview
@Composable
private fun ContentCashBoxRegistrationErrorPreview() {
    ContentRegistrarRegistrationError(
        modifier = Modifier.fillMaxSize(),
        title = "Ошибка",
        description = "Не удалось получить информацию о текущем статусе фискального регистратора",
        errorMessage = "Сообщение об ошибке ".repeat(2),
        errorCodePlaceholder = null,
        support =
            Support(
                line = "qwe",
                responsibility = "qwe",
                phone = "123123",
                email = "2131",
                openingHours = null,
                whatsapp = null,
                viber = "viber",
                telegram = "qweq@tg",
                guid = "qwe",
            ),
        onCallSupport = {},
        onSendEmail = {},
        controls = {},
    )
}

/**
 * This preview covers the ErrorCode branch, with a title and a bold "123".
 */
@Preview
@Composable
private fun ContentCashBoxRegistrationErrorWithCodePreview() {
    ContentRegistrarRegistrationError(
        modifier = Modifier.fillMaxSize(),
        title = "Ошибка",
        description = "Не удалось получить информацию о текущем статусе фискального регистратора",
        errorMessage = "Сообщение об ошибке ".repeat(2),
        errorCodePlaceholder = ErrorCodePlaceholder.ErrorCode("123"),
        support =
            Support(
                line = "qwe",
                responsibility = "qwe",
                phone = "123123",
                email = "2131",
                openingHours = null,
                whatsapp = null,
                viber = "viber",
                telegram = "qweq@tg",
                guid = "qwe",
            ),
        onCallSupport = {},
        onSendEmail = {},
        controls = {},
    )
}

/**
 * This preview covers the PlainText branch and a message with an explicit line break, drawn on a
 * background. Because controls is an empty lambda, all three previews show the separator above an
 * empty padded row.
 */
@Composable
@Preview(showBackground = true)
private fun ContentCashBoxRegistrationErrorWithTwoButtonPreview() {
    ContentRegistrarRegistrationError(
        modifier = Modifier.fillMaxSize(),
        title = "Ошибка",
        description = "Не удалось получить информацию о текущем статусе фискального регистратора",
        errorMessage = "Сообщение об ошибке\nСообщение об ошибке",
        errorCodePlaceholder = ErrorCodePlaceholder.PlainText("Причина отказа"),
        support =
            Support(
                line = "qwe",
                responsibility = "qwe",
                phone = "123123",
                email = "2131",
                openingHours = null,
                whatsapp = null,
                viber = "viber",
                telegram = "qweq@tg",
                guid = "qwe",
            ),
        onCallSupport = {},
        onSendEmail = {},
        controls = {},
    )
}
