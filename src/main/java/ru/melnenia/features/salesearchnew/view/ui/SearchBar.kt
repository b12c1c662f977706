/*
 * Renders a search row of a text input with a clear icon and a cancel button, passing every user
 * event out through callbacks and keeping no query state of its own. The caller owns the query: it
 * passes the text in as searchQuery and gets edits through onNewSearchQuery, so the field changes
 * only when the caller feeds the new value back. Focus moves to the input once, when the row first
 * enters composition. Test tags from SalesSearchTestTag let UI tests find the input, the clear
 * icon and the cancel button.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.InputSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * The clear icon and the cancel button only call their callbacks, so clearing the text or closing
 * the search is up to the caller.
 */
@Composable
fun SearchBar(
    onClearQueryButtonPressed: () -> Unit,
    onCancelButtonPressed: () -> Unit,
    onNewSearchQuery: (query: String) -> Unit,
    searchQuery: String,
){
    // remember keeps the same FocusRequester across recompositions, so the launched effect focuses
    // the requester that is attached to the input.
    val focusRequester = remember { FocusRequester() }

    // The focus effect below is keyed on Unit, so typing and recomposing with a new query do not
    // request focus again.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){

        // weight(1f) lets the input take all the row width that the cancel button leaves free.
        Input(
            value = searchQuery,
            onValueChange = onNewSearchQuery,
            modifier = Modifier
                .focusRequester(focusRequester)
                .weight(1f)
                .testTag(SalesSearchTestTag.SEARCH_BAR_INPUT)
                .padding(
                    start = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size8dp,
                ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            rightContent = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_search_query_cancel),
                            contentDescription = null,
                            modifier = Modifier
                                .testTag(SalesSearchTestTag.SEARCH_BAR_CLEAR_BUTTON)
                                .size(LPTheme.sizes.size8dp)
                                .clickable {onClearQueryButtonPressed()},
                            colorFilter = ColorFilter.tint(LPTheme.colorScheme.inputColors.inputIconMain),
                        )
            },
            size = InputSize.Small
        )

        Button(onClick = { onCancelButtonPressed() },
            modifier = Modifier
                .testTag(SalesSearchTestTag.SEARCH_BAR_CANCEL_BUTTON)
                .padding(
                    start = LPTheme.sizes.size8dp,
                    end = LPTheme.sizes.size16dp,
                ),
            text = stringResource(id = R.string.sales_filter_cancel_button),
            type = ButtonType.Ghost,
        )

        // Focus the input once the bar is shown
        LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }
    }
}

/**
 * Shows the bar in light and dark themes with the fixed query "5"; its callbacks do nothing, so
 * typing in the preview does not change the text.
 */
@PreviewLightDark()
@Composable
fun SearchBarPreview(){
    LPTheme {
        SearchBar(
            onClearQueryButtonPressed = {},
            onCancelButtonPressed = {},
            searchQuery = "5",
            onNewSearchQuery = {}
        )
    }
}
