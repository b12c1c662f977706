/*
 * Draws one tappable support contact as a row: a 72dp icon, an 8dp gap, then a single line of bold
 * text. The caller supplies the painter, the label and the click handler. The icon and the text
 * carry test tags so UI tests can find them. The preview shows the row in both light and night
 * mode.
 */
package ru.melnenia.libraries.support.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.libraries.support.R
import ru.melnenia.libraries.support.tag.SupportTestTags
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SupportContact(
    modifier: Modifier,
    icon: Painter,
    text: String,
    onClick: () -> Unit
) {
    // Clickable comes first, so any padding or size in the caller's modifier sits inside the
    // tappable area. The modifier parameter has no default, so every caller must pass one, even if
    // it is a bare Modifier.
    Row(
        modifier = Modifier.clickable(onClick = onClick).then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the text next
        // to it carries the meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .size(LPTheme.sizes.size72dp)
                .testTag(SupportTestTags.SUPPORT_CONTACT_IMAGE),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(LPTheme.sizes.size8dp))

        // With one line and an ellipsis, a long address is cut off with "…" instead of wrapping,
        // so the row keeps its height.
        Text(
            text = text,
            modifier = Modifier.testTag(SupportTestTags.SUPPORT_CONTACT_TEXT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LPTheme.typography.bodyMiddleB,
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun SupportContactPreview() {
    // LPTheme must wrap the content, or the size and typography lookups inside SupportContact have
    // no theme to read from.
    LPTheme {
        SupportContact(
            modifier = Modifier,
            icon = painterResource(R.drawable.cell_phone_wave),
            text = "8 800 000 00 00",
            onClick = {},
        )
    }
}
