/*
 * Renders the cash register operations menu as a vertical list of tappable rows, one per operation
 * that the given UIState marks as supported. OperationsList reads four boolean flags from the
 * state, and for each one that is true it emits an OperationsItem with its icon, title, test tag
 * and the matching navigation or action callback. OperationsItem draws one row: a fixed-size icon
 * slot, the title and a trailing chevron. Nothing is shared between rows, and clicks go straight
 * to the caller's lambdas.
 */
package ru.melnenia.features.cashregisteroperations.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsTestTag
import ru.melnenia.features.cashregisteroperations.presentation.UIState
import ru.melnenia.features.home.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun OperationsList(
    state: UIState,
    closeBankShift: () -> Unit,
    goToXReport: () -> Unit,
    goToSalesReport: () -> Unit,
    goToCashManagement: () -> Unit,
) {
    // The rows appear in a fixed order. If every flag is false, this is an empty column that takes
    // up only its top padding.
    Column(
        modifier = Modifier
            .padding(top = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (state.closeBankShiftSupported) {
            OperationsItem(
                modifier = Modifier.testTag(CashRegisterOperationsTestTag.OPEN_BANK_SHIT_BUTTON),
                iconId = R.drawable.ic_bank_shift,
                title = "Сверка итогов",
                onClick = closeBankShift,
            )
        }

        if (state.xReportSupported) {
            OperationsItem(
                modifier = Modifier.testTag(CashRegisterOperationsTestTag.X_REPORT_BUTTON),
                iconId = R.drawable.ic_x_report,
                title = "X-отчет",
                onClick = goToXReport,
            )
        }

        if (state.localSalesReportSupported) {
            OperationsItem(
                modifier = Modifier.testTag(CashRegisterOperationsTestTag.SALES_REPORT_BUTTON),
                iconId = R.drawable.ic_sales_report,
                title = "Отчет о продажах",
                onClick = goToSalesReport,
            )
        }

        if (state.cashManagementSupported) {
            OperationsItem(
                modifier = Modifier.testTag(CashRegisterOperationsTestTag.CASH_MANAGEMENT_BUTTON),
                iconId = R.drawable.ic_cash_box,
                title = "Денежный ящик",
                onClick = goToCashManagement,
            )
        }

    }
}

/**
 * The caller's modifier comes first in the chain, so its test tag covers the whole row, including
 * the padding.
 */
@Composable
private fun OperationsItem(
    modifier: Modifier,
    iconId: Int,
    title: String,
    onClick: () -> Unit,
) {
    // The padding is applied before clickable, so the 4dp above and below the row lies outside the
    // clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = LPTheme.sizes.size4dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon slot has a fixed 48 by 56 size, so every title starts at the same horizontal
        // position whatever the icon's own width.
        Box(
            modifier = Modifier
                .width(LPTheme.sizes.size48dp)
                .height(LPTheme.sizes.size56dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The content description is null because the title text next to the icon already
            // names the operation.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = LPTheme.sizes.size4dp)
                    .padding(end = LPTheme.sizes.size4dp),
            )
        }
        Text(
            text = title,
            style = LPTheme.typography.bodyBigB
        )
        // The weighted spacer takes all leftover width, which pins the chevron to the row's end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}
