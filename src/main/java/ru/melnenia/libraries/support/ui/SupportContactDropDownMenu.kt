/*
 * Builds a dropdown menu for a support contact with two tagged entries, copy and open. The caller
 * owns visibility through expanded and onDismissRequest. Item clicks go straight to the caller's
 * callbacks without touching expanded.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.libraries.support.R
import ru.melnenia.libraries.support.tag.SupportTestTags
import ru.melnenia.uikit.dropdown.DropdownMenu
import ru.melnenia.uikit.dropdown.DropdownMenuItem
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * openContactText labels the second entry, so the caller chooses its wording. The default offset
 * shifts the menu 16dp horizontally and 0dp vertically.
 */
@Composable
fun SupportContactDropDownMenu(
    modifier: Modifier,
    expanded: Boolean,
    openContactText: String,
    offset: DpOffset = DpOffset(
        x = LPTheme.sizes.size16dp,
        y = LPTheme.sizes.size0dp,
    ),
    onDismissRequest: () -> Unit,
    onCopyContactClick: () -> Unit,
    onOpenContactClick: () -> Unit,
) {
    // The modifier applies to the menu container, not to its entries.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
    ) {
        // Only this label comes from a string resource. The second label is supplied by the
        // caller.
        SupportDropdownMenuItem(
            modifier = Modifier.testTag(SupportTestTags.SUPPORT_CONTACT_MENU_ITEM_COPY),
            text = stringResource(R.string.feature_onboarding_support_copy),
            onClick = onCopyContactClick,
        )
        // Carries the CALL test tag whatever openContactText says.
        SupportDropdownMenuItem(
            modifier = Modifier.testTag(SupportTestTags.SUPPORT_CONTACT_MENU_ITEM_CALL),
            text = openContactText,
            onClick = onOpenContactClick,
        )
    }
}

/**
 * As a ColumnScope extension, it can only be called where a ColumnScope receiver exists, such as
 * the menu content. It gives each row the dropdown main text colour and bodySmall style.
 */
@Composable
private fun ColumnScope.SupportDropdownMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The height is chained onto the incoming modifier, so each caller's test tag is kept.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                color = LPTheme.colorScheme.dropdownColors.dropdownTextMain,
                style = LPTheme.typography.bodySmall,
            )
        },
        onClick = onClick,
        modifier = modifier.height(LPTheme.sizes.size36dp),
    )
}
