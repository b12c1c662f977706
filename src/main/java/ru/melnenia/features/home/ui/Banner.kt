/*
 * Draws one home-screen promo card from BannerUIData as a clickable rounded row: title, subtitle
 * and action label are stacked in a left column, with a drawable on the right. Banner keeps no
 * state; it only lays out the data and passes taps to onClick. Title and subtitle go through
 * annotateTaggedString, so markup tags inside them become styled text, while the action label is
 * shown as plain text. BannerPreview wraps Banner with sample data.
 */
package ru.melnenia.features.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.home.BannerUIData
import ru.melnenia.features.home.HomeTestTag
import ru.melnenia.features.utils.annotateTaggedString
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Width divided by height, e.g. a 360dp-wide card is laid out about 154dp tall (360 / 2.34).
 */
private const val BANNER_ASPECT_RATIO = 2.34F
/**
 * Together with TEXT_BANNER_WEIGHT this sums to 1, so in a 360dp row the image gets about 119dp
 * and the text column about 241dp, its start padding included.
 */
private const val IMAGE_BANNER_WEIGHT = 0.33F
private const val TEXT_BANNER_WEIGHT = 0.67F

@Composable
fun Banner(
    modifier: Modifier = Modifier,
    bannerData: BannerUIData,
    onClick: () -> Unit,
) {
    // Order matters: aspectRatio sizes the card from the caller's width, and clip comes before
    // clickable and background so both the ripple and the fill are cut to the rounded corners.
    val modifierInternal = modifier
        .aspectRatio(BANNER_ASPECT_RATIO)
        .clip(RoundedCornerShape(LPTheme.sizes.size24dp))
        .clickable(onClick = onClick)
        .background(bannerData.backgroundColor)
        .testTag(HomeTestTag.BANNER_ITEM)

    // The weighted children fill the whole width, so CenterVertically is what lines the image up
    // against the taller text column.
    Row(
        modifier = modifierInternal,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(TEXT_BANNER_WEIGHT)
                .padding(start = LPTheme.sizes.size24dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column pads only its start, so these top and bottom spacers keep the text off
            // the card's upper and lower edges.
            Spacer(Modifier.height(LPTheme.sizes.size20dp))
            // One unwrapped line: a long title is cut with an ellipsis instead of pushing the
            // layout taller.
            Text(
                text = bannerData.title.annotateTaggedString(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LPTheme.typography.bodyBigB,
                modifier = Modifier
                    .testTag(HomeTestTag.BANNER_TITLE)
            )
            Spacer(Modifier.height(LPTheme.sizes.size8dp))
            // With softWrap off, text breaks only at explicit line breaks, so a second line shows
            // only if the subtitle contains one.
            Text(
                text = bannerData.subtitle.annotateTaggedString(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                style = LPTheme.typography.bodyMicro,
                modifier = Modifier
                    .testTag(HomeTestTag.BANNER_DESCRIPTION)
            )
            Spacer(Modifier.height(LPTheme.sizes.size8dp))
            // The label has no click handler of its own; a tap anywhere on the card reaches
            // onClick.
            Text(
                text = bannerData.actionName,
                style = LPTheme.typography.bodyMicro,
                color = LPTheme.colorScheme.textColors.textLink,
                modifier = Modifier
                    .testTag(HomeTestTag.BANNER_BUTTON)
            )
            Spacer(Modifier.height(LPTheme.sizes.size20dp))
        }
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(bannerData.backgroundImageResId),
            modifier = Modifier
                .weight(IMAGE_BANNER_WEIGHT)
                .testTag(HomeTestTag.BANNER_IMAGE),
            contentDescription = null
        )
    }

}

/**
 * Renders one Banner for each value from BannerDataProvider, with a click handler that does
 * nothing.
 */
@Composable
fun BannerPreview(
    @PreviewParameter(BannerDataProvider::class) bannerData: BannerUIData,
) {
    Banner(
        bannerData = bannerData,
        onClick = {},
    )
}
