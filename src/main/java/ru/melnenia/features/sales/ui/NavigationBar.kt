/*
 * Draws a full-width top bar for the sales list: a back button at the start, a flexible gap, then
 * a filter icon, an optional count badge and a search button at the end. Each tap goes straight to
 * its callback, and the only state kept is the remembered interaction sources. The preview shows
 * the bar inside the theme with a count of ten.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.R
import ru.melnenia.uikit.counter.Counter
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.ripple.rememberRipple

@Composable
fun NavigationBar(
    onBackPressed: () -> Unit,
    onSearchPressed: () -> Unit,
    onFilterClick: () -> Unit,
    filterCount: Int
) {
    // Each clickable gets its own remembered interaction source, so press state survives
    // recomposition and pressing one button does not show pressed state on another.
    val filterClickInteractionSource = remember { MutableInteractionSource() }
    // This single 20dp ripple is passed as the indication to all three clickables, not only the
    // filter one.
    val filterClickIndication = rememberRipple(radius = LPTheme.sizes.size20dp)

    val backClickInteractionSource = remember { MutableInteractionSource() }
    val searchClickInteractionSource = remember { MutableInteractionSource() }

    // Centering vertically lines up the back and search icons, which have 16dp padding, with the
    // filter icon, which has 10dp padding, and the counter.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The clickable sits on the Box rather than the Icon, so the 16dp padding inside also
        // counts as tap area.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = backClickInteractionSource,
                    indication = filterClickIndication,
                    onClick = onBackPressed
                )
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_new_back),
                contentDescription = null,
                modifier = Modifier
                    .testTag(SaleTestTag.APP_BAR_BACK_BUTTON)
                    .padding(LPTheme.sizes.size16dp),
                tint = LPTheme.colorScheme.navbarColors.navbarIconMain,
            )
        }

        // The weighted spacer takes all leftover width, which pushes the filter, counter and
        // search controls to the end.
        Spacer(modifier = Modifier.weight(1f))

        // Clickable comes before padding here, so the 10dp padding still lies inside the touch
        // area.
        Icon(
            painter = painterResource(R.drawable.ic_filter_m),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = filterClickInteractionSource,
                    indication = filterClickIndication,
                    onClick = onFilterClick,
                )
                .testTag(SaleTestTag.SALE_LIST_FILTER_BUTTON)
                .padding(LPTheme.sizes.size10dp),
        )

        // The badge appears only for a positive count; zero or a negative count leaves no gap, so
        // search sits right after the filter icon.
        if (filterCount > 0) {
            Counter(
                filterCount,
                modifier = Modifier.testTag(SaleTestTag.SALE_LIST_FILTER_COUNTER),
            )
        }

        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = searchClickInteractionSource,
                    indication = filterClickIndication,
                    onClick = onSearchPressed
                )
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier
                    .testTag(SaleTestTag.APP_BAR_SEARCH_BUTTON)
                    .padding(LPTheme.sizes.size16dp),
                tint = LPTheme.colorScheme.navbarColors.navbarIconMain,
            )
        }
    }
}

@Preview
@Composable
fun NavigationBarPreview() {
    LPTheme {
        // A count of 10 is positive, so the preview renders the counter badge.
        NavigationBar(
            {},
            {},
            {},
            10
        )
    }
}
