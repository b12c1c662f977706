/*
 * Renders the shipment-status section of the sales filter as a collapsible block holding five
 * checkboxes, one for each DealShippingStatus value shown. Each checkbox reads its checked flag
 * from the passed ShipmentStatusState and never changes that state itself. A tap reports the
 * wanted new value and the matching status through onFilterChanged, so the caller must update the
 * state for the box to flip. The block header gets the state's selectedCount.
 */
package ru.melnenia.features.sales.filter.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.features.sales.filter.ui.model.SaleFilterTestTag
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.checkbox.CheckBox

/**
 * Each onCheckedChange ignores the value the CheckBox hands it and sends the negation of the state
 * flag instead. For example, if isShippedChecked is false, a tap sends (true, SHIPPED).
 */
@Composable
internal fun ColumnScope.ShipmentStatusFilterUI(
    state: SaleFilterState.ShipmentStatusState,
    onFilterChanged: (Boolean, DealShippingStatus) -> Unit
) {
    // The header count comes straight from selectedCount, so it is only as accurate as the state
    // passed in.
    CollapsableBlock(
        title = R.string.sales_status_shipment,
        count = state.selectedCount
    ) {
        // Each box gets 16dp of bottom padding as spacing before the next one, plus 16dp on both
        // sides.
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.NOT_SHIPPED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            checked = state.isNotShippedChecked,
            onCheckedChange = { onFilterChanged(!state.isNotShippedChecked, DealShippingStatus.NOT_SHIPPED) },
            title = stringResource(id = R.string.sales_status_not_shipped)
        )
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.SHIPPED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            checked = state.isShippedChecked,
            onCheckedChange = { onFilterChanged(!state.isShippedChecked, DealShippingStatus.SHIPPED) },
            title = stringResource(id = R.string.sales_status_shipped)
        )
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.PARTIAL_SHIPPED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            checked = state.isPartiallyShippedChecked,
            onCheckedChange = { onFilterChanged(!state.isPartiallyShippedChecked, DealShippingStatus.PARTIALLY_SHIPPED) },
            title = stringResource(id = R.string.sales_status_partial_shipped)
        )

        // The RETURNED status is shown under the refunded label string.
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.SHPIPPING_RETURNED_CHECKBOX)
                .padding(bottom = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            checked = state.isReturnedChecked,
            onCheckedChange = { onFilterChanged(!state.isReturnedChecked, DealShippingStatus.RETURNED) },
            title = stringResource(id = R.string.sales_status_refunded)
        )
        // This last box has horizontal padding only, so no bottom gap is added after the final
        // item.
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.SHPIPPING_PARTIAL_RETURNED_CHECKBOX)
                .padding(horizontal = LPTheme.sizes.size16dp),
            checked = state.isPartiallyReturnedChecked,
            onCheckedChange = { onFilterChanged(!state.isPartiallyReturnedChecked, DealShippingStatus.PARTIALLY_RETURNED) },
            title = stringResource(id = R.string.sales_status_partial_refunded),
        )
    }
}
