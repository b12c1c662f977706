/*
 * Draws the payment-status part of the sales filter as a collapsible block holding five
 * checkboxes, one per DealPaymentStatus value it names. Each checkbox takes its checked flag from
 * the given PaymentStatusState and reports a toggle through onFilterChanged, paired with the
 * matching status. No state is kept here: a box only changes once the caller passes in a new
 * state.
 */
package ru.melnenia.features.sales.filter.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.features.sales.filter.ui.model.SaleFilterTestTag
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.checkbox.CheckBox

/**
 * The ColumnScope receiver means it can only be called inside a Column-like scope. onFilterChanged
 * receives the wanted checked value first, then the status it applies to.
 */
@Composable
internal fun ColumnScope.PaymentStatusFilterUI(
    state: SaleFilterState.PaymentStatusState,
    onFilterChanged: (Boolean, DealPaymentStatus) -> Unit
) {
    // The title goes in as a string resource id rather than resolved text. The count comes
    // straight from state.selectedCount, so it is only right if the state keeps that number in
    // step with the five flags.
    CollapsableBlock(
        title = ru.melnenia.coreui.R.string.sales_status_payment,
        count = state.selectedCount,
    ) {
        // onCheckedChange ignores the value the CheckBox passes in and sends the negation of the
        // current state flag. The two padding calls stack to give 16dp on each side and 16dp
        // below, which spaces this box from the next.
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.NOT_PAYED_CHECKBOX)
                .padding(
                    top = 0.dp,
                    bottom = LPTheme.sizes.size16dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(
                    horizontal = LPTheme.sizes.size16dp,
                    vertical = 0.dp
                ),
            checked = state.isNotPayedChecked,
            onCheckedChange = { onFilterChanged(!state.isNotPayedChecked, DealPaymentStatus.NOT_PAID) },
            title = stringResource(ru.melnenia.coreui.R.string.sales_status_not_payed)
        )
        // For example, if isPayedChecked is true, a tap calls onFilterChanged(false,
        // DealPaymentStatus.PAID).
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.PAYED_CHECKBOX)
                .padding(
                    top = 0.dp,
                    bottom = LPTheme.sizes.size16dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(
                    horizontal = LPTheme.sizes.size16dp,
                    vertical = 0.dp
                ),
            checked = state.isPayedChecked,
            onCheckedChange = { onFilterChanged(!state.isPayedChecked, DealPaymentStatus.PAID) },
            title = stringResource(ru.melnenia.coreui.R.string.sales_status_payed)
        )
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.PARTIAL_PAYED_CHECKBOX)
                .padding(
                    top = 0.dp,
                    bottom = LPTheme.sizes.size16dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(
                    horizontal = LPTheme.sizes.size16dp,
                    vertical = 0.dp
                ),
            checked = state.isPartiallyPayedChecked,
            onCheckedChange = { onFilterChanged(!state.isPartiallyPayedChecked, DealPaymentStatus.PARTIALLY_PAID) },
            title = stringResource(ru.melnenia.coreui.R.string.sales_status_partial_payed)
        )
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.PAYMENT_REFUNDED_CHECKBOX)
                .padding(
                    top = 0.dp,
                    bottom = LPTheme.sizes.size16dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(
                    horizontal = LPTheme.sizes.size16dp,
                    vertical = 0.dp
                ),
            checked = state.isRefundedChecked,
            onCheckedChange = { onFilterChanged(!state.isRefundedChecked, DealPaymentStatus.REFUNDED) },
            title = stringResource(ru.melnenia.coreui.R.string.sales_status_refunded)
        )
        // As the last box it gets only the horizontal padding, with no 16dp bottom gap, so nothing
        // is added below the final row inside the block.
        CheckBox(
            modifier = Modifier
                .testTag(SaleFilterTestTag.PAYMENT_PARTIAL_REFUNDED_CHECKBOX)
                .padding(
                    horizontal = LPTheme.sizes.size16dp,
                    vertical = 0.dp
                ),
            checked = state.isPartiallyRefundedChecked,
            onCheckedChange = {
                onFilterChanged(
                    !state.isPartiallyRefundedChecked,
                    DealPaymentStatus.PARTIALLY_REFUNDED
                )
            },
            title = stringResource(ru.melnenia.coreui.R.string.sales_status_partial_refunded)
        )
    }
}
