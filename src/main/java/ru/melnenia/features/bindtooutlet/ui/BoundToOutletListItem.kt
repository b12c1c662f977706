/*
 * Displays one selectable list entry as a radio control with a title, a description and a rounded
 * outline, tagged for UI tests. The caller owns the checked state and receives taps through a
 * callback, and the preview shows this by keeping a local state that each tap flips.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletTestTag
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.radio.Radio

/**
 * Stateless: the Boolean that Radio passes on change is dropped, so the caller alone decides what
 * a tap does to checked.
 */
@Composable
internal fun BoundToOutletListItem(
    modifier: Modifier,
    title: String,
    description: String,
    checked: Boolean,
    onChecked: () -> Unit
) {
    Radio(
        checked = checked,
        onCheckedChange = { onChecked() },
        modifier = modifier
            .testTag(BindToOutletTestTag.BIND_TO_OUTLET_LIST_ITEM)
            .listItemBorder(),
        title = title,
        description = description,
        contentPadding = PaddingValues(
            LPTheme.sizes.size18dp,
            LPTheme.sizes.size18dp,
            LPTheme.sizes.size24dp,
            LPTheme.sizes.size18dp
        )
    )

}

private fun Modifier.listItemBorder(): Modifier {
    // composed gives a composition scope, which reading the LPTheme sizes and colors needs, since
    // this extension is not itself composable.
    return this.composed {
        val shape = RoundedCornerShape(LPTheme.sizes.size8dp)
        border(
            width = LPTheme.sizes.size1dp,
            color = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgMid,
            shape = shape
        )
    }
}

@Preview
@Composable
private fun BoundToOutletListItemPreview(
    @PreviewParameter(BoundToOutletListItemPreviewParameterProvider::class)
    params: BoundToOutletListItemPreviewParameterProvider.PreviewParams
) {
    LPTheme {
        // remember keeps the state across recompositions, seeded once from params.checked, so taps
        // in the preview persist.
        val checked = remember { mutableStateOf(params.checked) }
        BoundToOutletListItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LPTheme.sizes.size8dp),
            title = params.title,
            description = params.description,
            checked = checked.value
        ) {
            checked.value = !checked.value
        }
    }
}
