/*
 * Renders the static content of an informational bottom sheet: a centred drag handle, a title,
 * three headed sections and a full-width secondary button. The composable holds no state. Its only
 * action is to pass the button click to onGotItClick, so closing the sheet is left to the caller.
 * The log-in section's body is an AnnotatedString from buildLogInDescriptionText, which mixes two
 * span styles. The other two bodies are plain string resources in the same secondary colour. Every
 * element gets a tag from ActivateWorkplaceTestTag so UI tests can find it.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier is chained first, so the test tag and padding below apply inside whatever
 * size or background the caller sets.
 */
@Composable
internal fun ContentBottomSheetActivationCodeInfo(
    modifier: Modifier = Modifier,
    onGotItClick: () -> Unit,
) {
    // There is no top padding; the 6dp spacer that follows gives the gap above the handle instead.
    Column(
        modifier = modifier
            .testTag(ActivateWorkplaceTestTag.INFO_BOTTOM_SHEET_ROOT)
            .padding(
                start = LPTheme.sizes.size24dp,
                end = LPTheme.sizes.size24dp,
                bottom = LPTheme.sizes.size12dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size6dp)
        )
        // This is the drag handle, a 44x4dp bar whose CircleShape gives it round ends; align
        // centres only this child, since the column aligns everything else to Start.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    ExtendedColors.dragBoxColor,
                    CircleShape
                )
                .size(
                    width = LPTheme.sizes.size44dp,
                    height = LPTheme.sizes.size4dp
                )
        )
        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size14dp)
        )
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_TITLE),
            text = stringResource(R.string.activate_workplace_enter_activation_code),
            style = LPTheme.typography.headlineMiddle,
        )

        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size16dp)
        )

        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_LOGIN_TITLE),
            text = stringResource(R.string.activate_workplace_log_in),
            style = LPTheme.typography.bodyMiddleB,
        )

        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size8dp)
        )

        // Unlike the sibling bodies, no style argument is passed here; all styling for this text
        // comes from the spans built in buildLogInDescriptionText.
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_LOGIN_TEXT),
            text = buildLogInDescriptionText(),
        )

        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size16dp)
        )
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_ADD_WORKPLACE_TITLE),
            text = stringResource(R.string.activate_workplace_add_worplace),
            style = LPTheme.typography.bodyMiddleB,
        )

        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size8dp)
        )

        // Uses the same bodySmall and textSecondaryDark pairing as the log-in description, so the
        // three section bodies look alike.
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_ADD_WORKPLACE_TEXT),
            text = stringResource(R.string.activate_workplace_add_worplace_description),
            style = LPTheme.typography.bodySmall.copy(
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
            ),
        )
        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size16dp)
        )
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_RECEIVE_CODE_TITLE),
            text = stringResource(R.string.activate_workplace_receive_code),
            style = LPTheme.typography.bodyMiddleB,
        )

        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size8dp)
        )

        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INFO_RECEIVE_CODE_TEXT),
            text = stringResource(R.string.activate_workplace_receive_code_description),
            style = LPTheme.typography.bodySmall.copy(
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
            ),
        )

        // The 32dp gap is twice the spacing between sections, which sets the button apart from the
        // text.
        Spacer(
            modifier = Modifier
                .height(LPTheme.sizes.size32dp)
        )

        // fillMaxWidth fills the padded column, so the button is 48dp narrower than the sheet.
        Button(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.BUTTON_INFO_GOT_IT)
                .fillMaxWidth(),
            text = stringResource(R.string.activate_workplace_got_it),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
            onClick = onGotItClick,
        )
    }
}

@Composable
private fun buildLogInDescriptionText(): AnnotatedString {
    return buildAnnotatedString {
        // toSpanStyle keeps only character-level attributes, dropping paragraph ones such as line
        // height, because spans can only carry span styles.
        val descriptionStyle = LPTheme.typography.bodySmall.copy(
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
        ).toSpanStyle()
        val linkStyle = LPTheme.typography.bodySmallB.copy(
            color = LPTheme.colorScheme.textColors.textMain,
        ).toSpanStyle()

        // The description style stays pushed for the rest of the text
        pushStyle(descriptionStyle)
        append(stringResource(R.string.activate_workplace_log_in_description_part_1))
        append(' ')

        // withStyle pushes linkStyle over the description style and pops it after the block. The
        // fragment takes linkStyle's colour and weight while inheriting anything that linkStyle
        // leaves unset. It carries only a style, with no annotation.
        withStyle(style = linkStyle) {
            append(stringResource(R.string.activate_workplace_log_in_description_part_link))
        }

        // Once withStyle has popped linkStyle, this text falls back to the description style that
        // is still pushed.
        append(stringResource(R.string.activate_workplace_log_in_description_part_2))
    }
}

/**
 * The preview wraps the content in LPTheme because the content reads LPTheme sizes, typography and
 * colours.
 */
@Preview(showSystemUi = true)
@Composable
private fun ContentBottomSheetSkipPinCodePreview() {
    LPTheme {
        ContentBottomSheetActivationCodeInfo(
            onGotItClick = {}
        )
    }
}
