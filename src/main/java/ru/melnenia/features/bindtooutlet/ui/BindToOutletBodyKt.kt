/*
 * Renders a screen for choosing one outlet from a paged list and moving on: a header, a lazily
 * loaded list of outlet rows and a Continue button. The body holds no selection state. It receives
 * the checked guid and the enabled flag, and reports row taps and button taps through callbacks.
 * The preview keeps the selection in local state and, after Next is tapped, shows a scrim and a
 * confirmation dialog.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.R
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

/**
 * A row is checked when its guid equals checkedOutletGuid, so a null guid leaves every row
 * unchecked.
 */
@Composable
fun BindToOutletBody(
    modifier: Modifier = Modifier,
    outlets: LazyPagingItems<Outlet>,
    checkedOutletGuid: String?,
    nextAvailable: Boolean,
    onOutletChecked: (Outlet) -> Unit,
    onNextClick: () -> Unit,
) {
    Column(modifier) {
        BindToOutletHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp,
                ),
        )
        // weight(1f) gives the list all the space between the header and the button, so the button
        // stays at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(LPTheme.sizes.size16dp),
            verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        ) {
            items(
                count = outlets.itemCount,
                key = {
                    val outlet = requireNotNull(outlets[it])
                    outlet.guid
                },
            ) {
                val outlet = requireNotNull(outlets[it])
                // The description string is rebuilt only when a different outlet object arrives,
                // not on every recomposition.
                val description = remember(outlet) { outlet.getDescription() }
                // This is recomputed when either the outlet or the selected guid changes, so
                // checking another row updates both the old row and the new one.
                val checked = remember(outlet, checkedOutletGuid) {
                    outlet.guid == checkedOutletGuid
                }
                BoundToOutletListItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = outlet.name,
                    description = description,
                    checked = checked,
                    onChecked = { onOutletChecked(outlet) },
                )
            }
        }
        // The caller decides when Next is enabled. This button only forwards taps.
        Button(
            onClick = onNextClick,
            modifier = Modifier
                .testTag(BindToOutletTestTag.BIND_TO_OUTLET_BUTTON_CONTINUE)
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size16dp,
                ),
            text = stringResource(R.string.bind_to_outlet_next),
            enabled = nextAvailable,
        )
    }
}

// Legal entity line (name and tax systems) is shown only when the reference is already resolved
private fun Outlet.getDescription(): String = buildString {
    (legalEntity as? LegalEntity)?.let { le ->
        append(le.juridicalName)
        append("  •  ")
        // joinToString uses its default ", " separator. For a legal entity named Alpha with tax
        // systems shown as A and B, the first line is "Alpha  •  A, B", and the address follows on
        // the next line.
        append(le.taxSystems.joinToString { x -> x.toReadableString() })
        appendLine()
    }
    append(address)
}

@PreviewPhone
@Composable
fun BindToOutletBodyPreview(
    @PreviewParameter(BindToOutletBodyPreviewParameterProvider::class)
    outletsFlow: Flow<PagingData<Outlet>>,
) {
    LPTheme {
        val items = outletsFlow.collectAsLazyPagingItems()
        var outlet by remember { mutableStateOf<Outlet?>(null) }
        var confirmationDialogExpanded by remember { mutableStateOf(false) }
        // Next stays disabled until the first row is tapped.
        val nextAvailable = remember(outlet) { outlet != null }
        Box {
            BindToOutletBody(
                modifier = Modifier.fillMaxSize(),
                outlets = items,
                checkedOutletGuid = outlet?.guid,
                nextAvailable = nextAvailable,
                onOutletChecked = { outlet = it },
                onNextClick = { confirmationDialogExpanded = true },
            )
            // The scrim and the dialog share one flag, so they appear and disappear together.
            // Confirm and Cancel both just clear that flag.
            BindToOutletDialogScrim(
                visible = confirmationDialogExpanded,
                modifier = Modifier.fillMaxSize(),
            )
            BindToOutletConfirmationDialog(
                expanded = confirmationDialogExpanded,
                outletName = outlet?.name,
                onConfirmClick = { confirmationDialogExpanded = false },
                onCancelClick = { confirmationDialogExpanded = false },
            )
        }
    }
}
