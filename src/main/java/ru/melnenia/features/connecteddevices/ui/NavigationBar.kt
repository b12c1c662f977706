/*
 * Draws a top bar as one full-width row: a clickable left icon, a title that takes all leftover
 * width with centred text, and on the right either a clickable icon or a fixed-size spacer.
 * Callers pass drawable and string resource ids plus click callbacks, and a preview renders the
 * two-icon form inside the theme.
 */
package ru.melnenia.features.connecteddevices.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The right icon appears only when both its callback and its drawable are given; passing just one
 * of them shows the spacer instead, so that callback is never wired.
 */
@Composable
internal fun NavigationBar(
    onLeftIconClick: () -> Unit,
    @DrawableRes leftIconRes: Int,
    @StringRes titleStringRes: Int,
    onRightIconClick: (() -> Unit)? = null,
    @DrawableRes rightIconRes: Int? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click area is the Box, so the icon's 16dp padding is part of the tappable region;
        // the icon carries the back-button test tag whatever drawable is passed.
        Box(modifier = Modifier.clickable(onClick = onLeftIconClick), contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(leftIconRes),
                contentDescription = null,
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.APP_BAR_BACK_BUTTON)
                    .padding(LPTheme.sizes.size16dp),
                tint = LPTheme.colorScheme.navbarColors.navbarIconMain
            )
        }
        // Weight 1 makes the title fill the space between the two side slots, so its text sits at
        // the row's centre only when both slots have the same width.
        Text(
            text = stringResource(titleStringRes),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddleB
        )

        if (onRightIconClick != null && rightIconRes != null) {
            Box(modifier = Modifier.clickable(onClick = onRightIconClick), contentAlignment = Alignment.TopStart) {
                // Color.Unspecified keeps the drawable's own colours, unlike the left icon, which
                // takes the navbar icon colour.
                Icon(
                    painter = painterResource(rightIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(ConnectedDeviceTestTag.APP_BAR_QUESTION_BUTTON)
                        .padding(LPTheme.sizes.size16dp),
                    tint = Color.Unspecified
                )
            }
        } else {
            // Keeps the title centred when there is no right icon
            Spacer(Modifier.size(LPTheme.sizes.size52dp))
        }
    }
}

/**
 * Only the variant with both icons is previewed, so the spacer branch is not shown here.
 */
@Preview
@Composable
fun NavBarPreview() {
    LPTheme {
        NavigationBar(
            onLeftIconClick = {},
            onRightIconClick = {},
            leftIconRes = R.drawable.ui_kit_ic_arrow_left,
            rightIconRes = R.drawable.ui_kit_ic_question_mark_outline,
            titleStringRes = R.string.subscription_list
        )
    }
}
