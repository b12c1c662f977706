/*
 * Shows the outcome sheet for a product-details request: a drag handle, then an image, title and
 * message chosen by whether the given RequestStatus reports success, and a full-width button that
 * passes the tap to onGotItClick. One success flag is derived per status and shared by all three
 * conditional elements, so they always switch together. A preview renders the success variant.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.ui.tag.ProductDetailsBottomSheetTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Used as both minLines and maxLines, so the message always takes exactly this many lines and the
 * sheet keeps one height for either text; longer text is cut with an ellipsis.
 */
private const val MESSAGE_NUMBER_OF_LINES = 3

@Composable
fun BottomSheetUI(
    requestStatus: RequestStatus,
    modifier: Modifier = Modifier,
    onGotItClick: () -> Unit
) {
    // A bound reference to the status's isSuccess, remembered with requestStatus as key so a new
    // status gives a new reference.
    val successfully = remember(requestStatus) { requestStatus::isSuccess }
    // Calls isSuccess once per distinct requestStatus; recompositions with the same status reuse
    // the stored flag instead of calling it again.
    val isSuccess = remember(requestStatus) { successfully() }
    Column(
        modifier = modifier
            .testTag(tag = ProductDetailsBottomSheetTestTag.BOTTOM_SHEET_ROOT)
            .padding(
                start = LPTheme.sizes.size24dp,
                top = LPTheme.sizes.size6dp,
                end = LPTheme.sizes.size24dp,
                bottom = LPTheme.sizes.size11dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle: CircleShape on a wide, short box rounds both ends into a pill.
        Box(
            modifier = Modifier
                .size(
                    width = LPTheme.sizes.size44dp,
                    height = LPTheme.sizes.size4dp
                )
                .background(
                    color = ExtendedColors.dragBoxColor,
                    shape = CircleShape,
                )
        )
        // Decorative image with a null contentDescription, so accessibility services skip it.
        // Padding comes after size, so the top inset is taken from inside the fixed square and
        // shrinks the drawn picture rather than enlarging the box.
        Image(
            painter = if (isSuccess) {
                painterResource(id = R.drawable.img_success)
            } else {
                painterResource(id = R.drawable.img_error)
            },
            modifier = Modifier
                .testTag(tag = ProductDetailsBottomSheetTestTag.BOTTOM_SHEET_IMAGE)
                .size(LPTheme.sizes.size128dp)
                .padding(top = LPTheme.sizes.size14dp),
            contentDescription = null,

        )
        // Title text, picked by the same flag as the image.
        Text(
            modifier = Modifier
                .testTag(tag = ProductDetailsBottomSheetTestTag.BOTTOM_SHEET_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            text = if (isSuccess) {
                stringResource(R.string.feature_market_details_success_title)
            } else {
                stringResource(R.string.feature_market_details_error_title)
            },
            style = LPTheme.typography.headlineMiddle,
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
        )
        Text(
            modifier = Modifier
                .testTag(tag = ProductDetailsBottomSheetTestTag.BOTTOM_SHEET_MESSAGE)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size8dp),
            text = if (isSuccess) {
                stringResource(R.string.feature_market_details_success_text)
            } else {
                stringResource(R.string.feature_market_details_error_text)
            },
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            minLines = MESSAGE_NUMBER_OF_LINES,
            maxLines = MESSAGE_NUMBER_OF_LINES,
            overflow = TextOverflow.Ellipsis,
        )
        // The sheet never closes itself; dismissal and any follow-up are left to onGotItClick.
        Button(
            modifier = Modifier
                .testTag(tag = ProductDetailsBottomSheetTestTag.BOTTOM_SHEET_BUTTON_GOT_IT)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            text = stringResource(R.string.feature_market_details_got_it),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
            onClick = onGotItClick,
        )
    }
}

/**
 * Wraps the sheet in LPTheme so the theme's sizes, typography and colors resolve; only the success
 * branch is shown here.
 */
@Composable
private fun ContentPreview() {
    LPTheme {
        BottomSheetUI(
            requestStatus = RequestStatus.SUCCESS,
            onGotItClick = {}
        )
    }
}
