/*
 * Draws a full-screen Compose layout for a card money operation that ended in incomplete
 * auto-cancellation. It shows the amount, an error image and a pastel error card with a fixed
 * title and the caller's message, then an optional code, registration time and operation-type
 * badge. The composable keeps no state of its own: every value arrives as a parameter and every
 * user action leaves through one of three callbacks. The caller therefore owns the data and
 * decides what skip, repeat and cancel do. A Scaffold keeps the action bar pinned at the bottom
 * while the body above it scrolls.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The four nullable parameters each control one element: a null value removes that element from
 * the layout entirely instead of leaving an empty line. amountOfMoney, message and registeredAt
 * are shown exactly as given, so any formatting must happen before the call.
 * operationTypeResourceId goes to stringResource, so when it is non-null it has to be a real
 * string resource id.
 */
@Composable
internal fun AutoCancelContent(
    amountOfMoney: String,
    message: String,
    supportContacts: String?,
    code: String?,
    registeredAt: String?,
    @StringRes operationTypeResourceId: Int?,
    onSkipClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onCancelPressed: () -> Unit,
) {
    // The content lambda gets paddingValues from the Scaffold and applies them first. Without that
    // step the scrolling body would slide under the top app bar and the bottom action bar.
    Scaffold(
        topBar = {
            LPTopAppBar(
                navigationIcon = null,
                backgroundColor = LPTheme.colorScheme.backgroundColors.pageBgZero,
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The separator marks where the fixed bottom bar begins, above the support line
                // or, when that is absent, directly above the buttons.
                HorizontalSeparator(Modifier.fillMaxWidth())
                // The contacts string is passed as a format argument into a string resource, so
                // the surrounding wording comes from resources. When supportContacts is null the
                // whole line is dropped and the button row moves up to sit under the separator.
                if (supportContacts != null) {
                    Text(
                        modifier = Modifier
                            .padding(LPTheme.sizes.size16dp)
                            .fillMaxWidth()
                            .testTag(MoneyOperationsByCardTestTag.SUPPORT_CONTACTS),
                        text = stringResource(
                            ru.melnenia.features.moneyoperationbycard.R.string
                                .pay_by_card_in_incomplete_auto_cancellation_support_phone_number,
                            supportContacts,
                        ),
                        style = LPTheme.typography.bodyMiddleB,
                        textAlign = TextAlign.Center,
                    )
                }
                // The row is inset 16dp on each side, and both buttons inside it use weight 1f.
                // They therefore share the remaining width equally, whatever their label lengths.
                Row(
                    modifier = Modifier
                        .padding(
                            start = LPTheme.sizes.size16dp,
                            end = LPTheme.sizes.size16dp,
                        )
                        .fillMaxWidth(),
                ) {
                    // Skip uses the Border style and forwards clicks to onSkipClick without any
                    // wrapping or guard. Repeated taps each reach the caller.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = LPTheme.sizes.size8dp,
                                bottom = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp,
                            )
                            .testTag(MoneyOperationsByCardTestTag.SKIP_BUTTON),
                        onClick = onSkipClick,
                        text = stringResource(
                            ru.melnenia.features.moneyoperationbycard.R.string
                                .pay_by_card_in_incomplete_auto_cancellation_skip,
                        ),
                        type = ButtonType.Border,
                        size = ButtonSize.Big,
                    )
                    // Repeat is the Primary button in the row and the only one with a leading
                    // icon. It forwards clicks straight to onRepeatClick.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = LPTheme.sizes.size8dp,
                                bottom = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp,
                            )
                            .testTag(MoneyOperationsByCardTestTag.REPEAT_BUTTON),
                        onClick = onRepeatClick,
                        leftIcon = painterResource(
                            ru.melnenia.features.moneyoperationbycard.R.drawable.ic_refresh_for_button,
                        ),
                        text = stringResource(
                            ru.melnenia.features.moneyoperationbycard.R.string.pay_by_card_repeat,
                        ),
                        type = ButtonType.Primary,
                        size = ButtonSize.Big,
                    )
                }
                // Cancel sits under the row at full width with its own 16dp side padding, so it
                // lines up with the row's outer edges. Clicks go to onCancelPressed.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = LPTheme.sizes.size16dp,
                            top = LPTheme.sizes.size8dp,
                            end = LPTheme.sizes.size16dp,
                            bottom = LPTheme.sizes.size8dp,
                        )
                        .testTag(MoneyOperationsByCardTestTag.CANCEL_BUTTON),
                    onClick = onCancelPressed,
                    text = stringResource(
                        ru.melnenia.features.moneyoperationbycard.R.string
                            .pay_by_card_in_incomplete_auto_cancellation_cancel,
                    ),
                    type = ButtonType.Secondary,
                    size = ButtonSize.Big,
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The amount is the first body element. The 64dp top padding separates it from the top
            // bar, and the text uses the largest headline style.
            Text(
                modifier = Modifier
                    .testTag(MoneyOperationsByCardTestTag.MONEY_AMOUNT)
                    .padding(top = LPTheme.sizes.size64dp),
                text = amountOfMoney,
                style = LPTheme.typography.headlineLargeXl,
            )
            // The image is held to a fixed 216dp square, and ContentScale.Fit scales the drawable
            // inside it without cropping. contentDescription is null, so accessibility services
            // skip it as decoration.
            Image(
                modifier = Modifier
                    .width(LPTheme.sizes.size216dp)
                    .height(LPTheme.sizes.size216dp)
                    .testTag(MoneyOperationsByCardTestTag.CENTER_IMAGE),
                contentScale = ContentScale.Fit,
                painter = painterResource(
                    ru.melnenia.features.moneyoperationbycard.R.drawable.ic_error_for_money_operation_by_card_new,
                ),
                contentDescription = null,
            )
            // Padding comes before background in this modifier chain. The 16dp side and 24dp top
            // insets therefore stay outside the rounded pastel area rather than inside it.
            Column(
                modifier = Modifier
                    .padding(
                        start = LPTheme.sizes.size16dp,
                        top = LPTheme.sizes.size24dp,
                        end = LPTheme.sizes.size16dp,
                    )
                    .background(
                        color = LPTheme.colorScheme.popupInformerNotificationColors.pinBgErrorPastel,
                        shape = RoundedCornerShape(LPTheme.sizes.size16dp),
                    )
                    .fillMaxWidth(),
            ) {
                // This inner column supplies the 16dp padding inside the colored card, keeping the
                // texts off its rounded edges.
                Column(
                    modifier = Modifier.padding(LPTheme.sizes.size16dp),
                ) {
                    // The title always comes from a fixed string resource. Only the description
                    // below it changes with the caller's input.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(MoneyOperationsByCardTestTag.ERROR_TITLE_TEXT),
                        text = stringResource(
                            ru.melnenia.features.moneyoperationbycard.R.string
                                .pay_by_card_in_incomplete_auto_cancellation_title,
                        ),
                        style = LPTheme.typography.headlineSmall,
                        color = LPTheme.colorScheme.textColors.textNegative,
                        textAlign = TextAlign.Center,
                    )
                    // The caller's message is rendered as given, centered and in the same negative
                    // color as the title. The title style sets it apart, and a 16dp gap separates
                    // the two.
                    Text(
                        modifier = Modifier
                            .padding(top = LPTheme.sizes.size16dp)
                            .fillMaxWidth()
                            .testTag(MoneyOperationsByCardTestTag.ERROR_DESCRIPTION_TEXT),
                        text = message,
                        style = LPTheme.typography.bodyMiddle,
                        color = LPTheme.colorScheme.textColors.textNegative,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // This 24dp gap is always added, even when code, registeredAt and the badge are all
            // null. In that case it only adds trailing space at the bottom of the scroll area.
            Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))
            // The code is inserted into a string resource as a format argument, so its label text
            // lives in resources.
            if (code != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(MoneyOperationsByCardTestTag.ERROR_CODE),
                    text = stringResource(
                        ru.melnenia.features.moneyoperationbycard.R.string
                            .pay_by_card_in_incomplete_auto_cancellation_code_error,
                        code,
                    ),
                    style = LPTheme.typography.bodyMiddle,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    textAlign = TextAlign.Center,
                )
            }
            // Unlike the code, registeredAt is shown without a resource template, so the caller
            // must pass the complete text to display.
            if (registeredAt != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(MoneyOperationsByCardTestTag.ERROR_DATE),
                    text = registeredAt,
                    style = LPTheme.typography.bodyMiddle,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    textAlign = TextAlign.Center,
                )
            }
            // The badge title is resolved from the given resource id, and the icon is always the
            // return drawable whatever the operation type. The 16dp top padding separates the
            // badge from the lines above it.
            if (operationTypeResourceId != null) {
                Badge(
                    modifier = Modifier
                        .padding(top = LPTheme.sizes.size16dp)
                        .height(LPTheme.sizes.size36dp),
                    title = stringResource(operationTypeResourceId),
                    leftIcon = painterResource(
                        ru.melnenia.features.moneyoperationbycard.R.drawable.ic_return,
                    ),
                    size = BadgeSize.Big,
                    color = BadgeColorSchemes.Black,
                    background = BadgeBackgrounds.Fill,
                )
            }
        }
    }
}

/**
 * The preview sets every nullable parameter to null, so it shows the smallest layout. It has no
 * support line, code, date or badge.
 */
@Preview
@Composable
private fun MoneyOperationsByCashPreview() {
    // The content reads sizes, colors and typography through LPTheme, so the preview wraps it in
    // LPTheme.
    LPTheme {
        AutoCancelContent(
            amountOfMoney = "1 000 ₽",
            message = "Message",
            supportContacts = null,
            code = null,
            registeredAt = null,
            operationTypeResourceId = null,
            onSkipClick = {},
            onRepeatClick = {},
            onCancelPressed = {},
        )
    }
}
