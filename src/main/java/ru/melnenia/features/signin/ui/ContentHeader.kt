/*
 * Builds the sign-in header: a decorative image stacked above the organization name, which is
 * centred and cut to one ellipsized line. Both children go to a custom Layout whose measure policy
 * finds each one by layout id, so the image and title modifiers must keep those ids. The policy
 * may shrink or drop the image when the height is fixed and short.
 */
package ru.melnenia.features.signin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.signin.R
import ru.melnenia.features.signin.ui.measurepolicy.ContentHeaderMeasurePolicy
import ru.melnenia.features.signin.ui.tag.SignInTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentHeader(
    modifier: Modifier = Modifier,
    organizationName: String,
) {
    // remember keeps one policy instance across recompositions; the class has no fields, so
    // sharing it carries no state from one measure pass to the next.
    val measurePolicy = remember { ContentHeaderMeasurePolicy() }

    // The padding sits on the Layout's modifier, so the constraints the policy receives are
    // already reduced by the 16dp top and 8dp bottom. The image's own 8dp bottom padding counts in
    // its measured height, so a hidden image also removes that gap.
    Layout(
        modifier = modifier.padding(
            top = LPTheme.sizes.size16dp,
            bottom = LPTheme.sizes.size8dp
        ),
        content = {
            Image(
                modifier = Modifier
                    .testTag(SignInTestTag.SIGN_IN_HEADER_IMAGE)
                    .heightIn(max = LPTheme.sizes.size92dp)
                    .padding(bottom = LPTheme.sizes.size8dp)
                    .layoutId(ContentHeaderMeasurePolicy.LAYOUT_ID_IMAGE),
                painter = painterResource(R.drawable.img_buildings),
                contentDescription = null,
            )

            Text(
                modifier = Modifier
                    .testTag(SignInTestTag.SIGN_IN_TITLE)
                    .layoutId(ContentHeaderMeasurePolicy.LAYOUT_ID_TITLE),
                text = organizationName,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LPTheme.typography.headlineSmall,
            )
        },
        measurePolicy = measurePolicy,
    )
}

/**
 * Shows a short name and a long one in one frame to check the single-line ellipsis.
 */
@Preview
@Composable
private fun ContentHeaderPreview() {
    LPTheme {
        Column(Modifier.fillMaxSize()) {
            ContentHeader(organizationName = "Организация")

            ContentHeader(organizationName = "Длинное Наименование Организации, prehaps, maybe durable, unives")
        }
    }
}
