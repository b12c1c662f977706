/*
 * Shows a collapsible block of four checkboxes, one for each of the deal states NEW, IN_PROGRESS,
 * COMPLETED and CANCELLED, with a header count taken from state.selectedCount. The composable
 * keeps no state of its own: every checked value is read from the SaleStatusState it is given, and
 * every toggle only reports a new value and its DealState through onFilterChanged. A box therefore
 * changes only after the caller updates the state and this composable recomposes.
 */
package ru.melnenia.features.sales.filter.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.features.sales.filter.ui.model.SaleFilterTestTag
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.checkbox.CheckBox

@Composable
fun ColumnScope.SaleStatusFilterUI(
    state: SaleFilterState.SaleStatusState,
    onFilterChanged: (Boolean, DealState) -> Unit,
) {
    // The header count is passed through unchanged, so it matches the checked boxes only if the
    // caller computes selectedCount from the same four flags.
    CollapsableBlock(
        title = R.string.sales_status_sale,
        count = state.selectedCount,
    ) {
        // The new value is the negation of the state flag, not the value the CheckBox passes in.
        // For example, if isNewChecked is false, a tap sends (true, NEW).
        CheckBox(
            checked = state.isNewChecked,
            onCheckedChange = {
                onFilterChanged(!state.isNewChecked, DealState.NEW)
            },
            title = stringResource(R.string.sales_status_created),
            description = stringResource(R.string.sales_status_created_description),
            modifier = Modifier
                .testTag(SaleFilterTestTag.CREATED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
        )
        // Bottom padding on each of the first three boxes separates it from the box below.
        CheckBox(
            checked = state.isInProgressChecked,
            onCheckedChange = {
                onFilterChanged(!state.isInProgressChecked, DealState.IN_PROGRESS)
            },
            title = stringResource(R.string.sales_status_in_process),
            description = stringResource(R.string.sales_status_in_process_description),
            modifier = Modifier
                .testTag(SaleFilterTestTag.IN_PROGRESS_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
        )
        CheckBox(
            checked = state.isCompletedChecked,
            onCheckedChange = {
                onFilterChanged(!state.isCompletedChecked, DealState.COMPLETED)
            },
            title = stringResource(R.string.sales_status_finished),
            description = stringResource(R.string.sales_status_finished_description),
            modifier = Modifier
                .testTag(SaleFilterTestTag.FINISHED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
        )
        // This is the only box with no bottom padding, so nothing is added below the last item in
        // the block.
        CheckBox(
            checked = state.isCanceledChecked,
            onCheckedChange = {
                onFilterChanged(!state.isCanceledChecked, DealState.CANCELLED)
            },
            title = stringResource(R.string.sales_status_canceled),
            description = stringResource(R.string.sales_status_canceled_description),
            modifier = Modifier
                .testTag(SaleFilterTestTag.DECLINED_CHECKBOX)
                .padding(horizontal = LPTheme.sizes.size16dp),
        )
    }
}
