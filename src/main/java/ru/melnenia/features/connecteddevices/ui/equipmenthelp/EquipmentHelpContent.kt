/*
 * Builds a scrollable help screen about connected equipment entirely from string resources.
 * EquipmentHelpContent lays out a close row, a title, then five sections. Each section is a big
 * header followed by small headers paired with body text or bullet items, and separators split the
 * sections. Small helper composables each take a string resource id and render it with a fixed
 * theme typography and their own top padding. Vertical spacing therefore comes from the order of
 * these calls rather than from the column's arrangement. The only input is onCloseClick, invoked
 * when the close icon is tapped.
 */
package ru.melnenia.features.connecteddevices.ui.equipmenthelp

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun EquipmentHelpContent(onCloseClick: () -> Unit) {
    // Scrolling is attached before the padding, so the whole column of text scrolls as one unit.
    // Only start and end padding are set, so the close row sits flush with the top edge.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp,
            )
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(LPTheme.sizes.size40dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted spacer takes all the width left in the row, pushing the close box to
            // the end edge.
            Spacer(modifier = Modifier.weight(1f))

            // The click target is the box, whose size follows the 24dp-high icon inside it. The
            // test tag on the icon is how UI tests find the close control.
            Box(
                modifier = Modifier.clickable(onClick = onCloseClick),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_new_close),
                    contentDescription = null,
                    modifier = Modifier
                        .height(LPTheme.sizes.size24dp)
                        .testTag(ConnectedDeviceTestTag.APP_BAR_CLOSE_BUTTON),
                    tint = LPTheme.colorScheme.navbarColors.navbarIconMain,
                )
            }
        }
        // The title's 24dp bottom padding is the only gap before the first big header, because
        // HeaderBig adds no top padding of its own.
        Text(
            text = stringResource(R.string.connected_devices_info_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LPTheme.sizes.size24dp),
            style = LPTheme.typography.headlineBig,
        )
        // Within a section, each HeaderSmall adds 16dp above itself and each TextPlain adds 8dp,
        // so a small header sits further from the text above it than from its own body text.
        HeaderBig(R.string.connected_devices_info_1)
        HeaderSmall(R.string.connected_devices_info_2)
        TextPlain(R.string.connected_devices_info_3)
        HeaderSmall(R.string.connected_devices_info_4)
        TextPlain(R.string.connected_devices_info_5)
        HeaderSmall(R.string.connected_devices_info_6)
        TextPlain(R.string.connected_devices_info_7)
        // The separator adds 32dp above and 32dp below itself, which also serves as the top
        // spacing of the next big header.
        SeparatorBreak()

        HeaderBig(R.string.connected_devices_info_8)
        HeaderSmall(R.string.connected_devices_info_9)
        TextPlain(R.string.connected_devices_info_10)
        HeaderSmall(R.string.connected_devices_info_11)
        TextPlain(R.string.connected_devices_info_12)
        HeaderSmall(R.string.connected_devices_info_13)
        // Bullet items take the place of a body paragraph here and use the same 8dp top spacing as
        // TextPlain.
        BulletDotItem(R.string.connected_devices_info_14_new)
        BulletDotItem(R.string.connected_devices_info_15_new)
        HeaderSmall(R.string.connected_devices_info_16)
        TextPlain(R.string.connected_devices_info_17)
        SeparatorBreak()

        HeaderBig(R.string.connected_devices_info_18)
        HeaderSmall(R.string.connected_devices_info_19)
        TextPlain(R.string.connected_devices_info_20)
        HeaderSmall(R.string.connected_devices_info_21)
        TextPlain(R.string.connected_devices_info_22)
        HeaderSmall(R.string.connected_devices_info_23)
        TextPlain(R.string.connected_devices_info_24)
        HeaderSmall(R.string.connected_devices_info_25)
        TextPlain(R.string.connected_devices_info_26)
        SeparatorBreak()

        HeaderBig(R.string.connected_devices_info_27)
        HeaderSmall(R.string.connected_devices_info_28)
        TextPlain(R.string.connected_devices_info_29)
        HeaderSmall(R.string.connected_devices_info_30)
        TextPlain(R.string.connected_devices_info_31)
        HeaderSmall(R.string.connected_devices_info_32)

        // Each bullet joins a bold lead resource and a regular resource into one text.
        BulletDotItemSemiBold(
            R.string.connected_devices_info_33_new_part_1,
            R.string.connected_devices_info_33_new_part_2,
        )
        BulletDotItemSemiBold(
            R.string.connected_devices_info_34_new_part_1,
            R.string.connected_devices_info_34_new_part_2,
        )
        BulletDotItemSemiBold(
            R.string.connected_devices_info_35_new_part_1,
            R.string.connected_devices_info_35_new_part_2,
        )
        BulletDotItemSemiBold(
            R.string.connected_devices_info_36_new_part_1,
            R.string.connected_devices_info_36_new_part_2,
        )

        HeaderSmall(R.string.connected_devices_info_37)
        TextPlain(R.string.connected_devices_info_38)
        SeparatorBreak()

        // The last section ends without a separator, and nothing adds padding below its final
        // paragraph.
        HeaderBig(R.string.connected_devices_info_39_new)
        HeaderSmall(R.string.connected_devices_info_40_new)
        TextPlain(R.string.connected_devices_info_41_new)
        HeaderSmall(R.string.connected_devices_info_42_new)
        TextPlain(R.string.connected_devices_info_43_new)
        HeaderSmall(R.string.connected_devices_info_44_new)
        TextPlain(R.string.connected_devices_info_45_new)
    }
}

/**
 * Has no top padding, so the gap above it comes from the element before it: the title's bottom
 * padding or a separator.
 */
@Composable
fun HeaderBig(@StringRes stringRes: Int) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(stringRes),
        style = LPTheme.typography.bodyBigB,
    )
}

/**
 * The padding is top only, so applying it before fillMaxWidth leaves the full width to the text.
 */
@Composable
fun HeaderSmall(@StringRes stringRes: Int) {
    Text(
        modifier = Modifier
            .padding(top = LPTheme.sizes.size16dp)
            .fillMaxWidth(),
        text = stringResource(stringRes),
        style = LPTheme.typography.bodyMiddleB,
    )
}

/**
 * Body paragraph with an 8dp top gap, tighter than the 16dp above a small header.
 */
@Composable
fun TextPlain(@StringRes stringRes: Int) {
    Text(
        modifier = Modifier
            .padding(top = LPTheme.sizes.size8dp)
            .fillMaxWidth(),
        text = stringResource(stringRes),
        style = LPTheme.typography.bodySmall,
    )
}

@Composable
fun SeparatorBreak() {
    HorizontalSeparator(
        Modifier
            .fillMaxWidth()
            .padding(top = LPTheme.sizes.size32dp, bottom = LPTheme.sizes.size32dp),
    )
}

/**
 * The dot and the item text are separate children of the row. When the item text wraps, its lines
 * therefore align with its own first line, not under the dot. Top alignment keeps the dot level
 * with the first line.
 */
@Composable
fun BulletDotItem(@StringRes stringRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LPTheme.sizes.size8dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.padding(
                start = LPTheme.sizes.size7dp,
                end = LPTheme.sizes.size7dp,
            ),
            text = stringResource(R.string.connected_devices_bullet_dot),
            style = LPTheme.typography.bodySmall,
        )
        // Without a weight, this text is measured after the dot and gets the width that remains.
        Text(
            modifier = Modifier,
            text = stringResource(stringRes),
            style = LPTheme.typography.bodySmall,
        )
    }
}

/**
 * Uses the same row and dot layout as BulletDotItem. Only the item text differs: it is an
 * annotated string with a bold lead part.
 */
@Composable
fun BulletDotItemSemiBold(@StringRes boldStringRes: Int, @StringRes mainStingRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LPTheme.sizes.size8dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Matches BulletDotItem's dot exactly, so plain and semi-bold bullets line up in one
        // column.
        Text(
            modifier = Modifier.padding(
                start = LPTheme.sizes.size7dp,
                end = LPTheme.sizes.size7dp,
            ),
            text = stringResource(R.string.connected_devices_bullet_dot),
            style = LPTheme.typography.bodySmall,
        )
        Text(
            modifier = Modifier,
            text = buildBulletDotItemSemiBoldText(boldStringRes, mainStingRes),
            style = LPTheme.typography.bodySmall,
        )
    }
}

/**
 * Marked composable because stringResource and the theme typography can only be read during
 * composition, so the text is rebuilt when the composable recomposes.
 */
@Composable
private fun buildBulletDotItemSemiBoldText(
    @StringRes boldStringRes: Int,
    @StringRes mainStingRes: Int,
): AnnotatedString = buildAnnotatedString {
    // The bold style is left open; the main part overrides it with its own style
    pushStyle(LPTheme.typography.bodySmallB.toSpanStyle())
    // The two parts are concatenated with nothing in between. For example, lead "Foo" and main
    // "bar" render as "Foobar", so any space must be in the resources themselves.
    append(stringResource(boldStringRes))
    // withStyle pushes the regular span style, appends the main text, then pops that style.
    withStyle(LPTheme.typography.bodySmall.toSpanStyle()) {
        append(stringResource(mainStingRes))
    }
}

/**
 * The preview wraps the screen in LPTheme and passes an empty lambda, so tapping close does
 * nothing there.
 */
@Preview
@Composable
fun EquipmentHelpContentPreview() {
    LPTheme {
        EquipmentHelpContent {}
    }
}
