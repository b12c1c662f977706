/*
 * Draws the body of a bottom sheet that asks whether to skip PIN code setup. From top to bottom it
 * shows a drag handle, an image, a title, a message and two stacked buttons. The composable holds
 * no state: each button only calls the matching callback, so the caller decides what each answer
 * does and supplies the sheet that hosts this content. Every visible element carries a tag from
 * SkipPinCodeTestTag so UI tests can find it.
 */
package ru.melnenia.features.signin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.signin.R
import ru.melnenia.features.signin.ui.tag.SkipPinCodeTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier starts the chain, and the root tag and the 24dp side and 12dp bottom
 * padding are appended after it, so they apply inside whatever the caller adds.
 */
@Composable
fun ContentBottomSheetSkipPinCode(
    modifier: Modifier = Modifier,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit
) {
    Column(
        modifier = modifier
            .testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_ROOT)
            .padding(
                start = LPTheme.sizes.size24dp,
                end = LPTheme.sizes.size24dp,
                bottom = LPTheme.sizes.size12dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a 6dp gap between the sheet's top edge and the drag handle.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size6dp))

        // The Box has no content, so the 44 by 4dp size with a CircleShape background draws a
        // pill-shaped handle. The align call centres it, overriding the column's Start alignment
        // for this child only.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    color = ExtendedColors.dragBoxColor,
                    shape = CircleShape
                )
                .size(
                    width = LPTheme.sizes.size44dp,
                    height = LPTheme.sizes.size4dp
                )
        )

        // A null contentDescription keeps screen readers from announcing the image. Its 14dp top
        // padding separates it from the handle.
        Image(
            painter = painterResource(id = R.drawable.img_pin_code),
            contentDescription = null,
            modifier = Modifier
                .testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_HEADER_IMAGE)
                .padding(top = LPTheme.sizes.size14dp)
        )

        // The title has no padding of its own, so it sits directly under the image.
        Text(
            modifier = Modifier.testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_TITLE),
            text = stringResource(id = R.string.sign_in_skip_pincode_hint_title_text_new),
            style = LPTheme.typography.headlineMiddle
        )

        Text(
            modifier = Modifier
                .testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_MESSAGE)
                .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(id = R.string.sign_in_skip_pincode_hint_text_new),
            style = LPTheme.typography.bodyMiddle
        )

        Spacer(modifier = Modifier.height(LPTheme.sizes.size14dp))

        // This top padding adds to the 14dp spacer above, so the buttons sit 38dp below the
        // message. One below the other, each as wide as the sheet: side by side their words were
        // cut short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            verticalArrangement = Arrangement.spacedBy(space = LPTheme.sizes.size16dp),
        ) {
            // "Yes" uses the Secondary button type.
            Button(
                modifier = Modifier
                    .testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_BUTTON_YES)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.sign_in_skip_pincode_yes_button_new),
                type = ButtonType.Secondary,
                onClick = onYesClick
            )

            // "No" sets no type, so it takes the default type that Button declares, which sets it
            // apart from the "Yes" button above.
            Button(
                modifier = Modifier
                    .testTag(tag = SkipPinCodeTestTag.SKIP_PIN_CODE_BUTTON_NO)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.sign_in_skip_pincode_no_button_new),
                onClick = onNoClick
            )
        }
    }
}

/**
 * The preview passes empty callbacks and wraps the content in LPTheme, the same object whose sizes
 * and typography the layout reads.
 */
@Preview
@Composable
private fun ContentBottomSheetSkipPinCodePreview() {
    LPTheme {
        ContentBottomSheetSkipPinCode(
            onYesClick = {},
            onNoClick = {}
        )
    }
}
