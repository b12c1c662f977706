/*
 * Draws a full-width row holding a horizontally centred circular progress indicator, and previews
 * it inside LPTheme in both light and night modes.
 */
package ru.melnenia.features.salesearchnew.view.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.theme.LPTheme

/**
 * Takes no parameters, so every caller gets the same fixed look; the Column only supplies full
 * width so the indicator can be centred horizontally.
 */
@Composable
fun LoadingItem() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the size applies only to the indicator inside it, making
        // the row's height the top padding plus the indicator size plus the bottom padding.
        CircularProgressIndicator(
            modifier = Modifier
                .testTag(SalesSearchTestTag.LOADING_INDICATOR)
                .padding(
                    top = LPTheme.sizes.size18dp,
                    bottom = LPTheme.sizes.size18dp,
                )
                .size(LPTheme.sizes.size24dp)
        )
    }
}

/**
 * The two Preview annotations render the item twice, once in the default mode and once in night
 * mode, each wrapped in LPTheme.
 */
@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun LoadingItemPreview() {
    LPTheme {
        LoadingItem()
    }
}
