/*
 * Draws the cash-register shift card: a fixed-height rounded row with a diagonal gray gradient,
 * whose content depends on the fiscal shift status. ShiftManagement picks one private composable
 * for each status and hands the open or close callback down to that composable's button. The
 * helpers emit their text and button straight into the row, so the row's spacing decides where
 * they go. The previews render the loading, opened and closed states with no-op callbacks.
 */
package ru.melnenia.features.cashregisteroperations.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsTestTag
import ru.melnenia.features.cashregisteroperations.presentation.UIFiscalShiftStatus
import ru.melnenia.features.home.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ShiftManagement(
    uiFiscalShiftStatus: UIFiscalShiftStatus,
    openShift: () -> Unit,
    closeShift: () -> Unit
) {
    // Clip comes before background so the gradient is cut to the rounded corners, and padding
    // comes last so it insets the content rather than the painted area; Offset.Infinite as the end
    // point resolves to the row's far corner, so the gradient runs diagonally from the top-left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(LPTheme.sizes.size96dp)
            .clip(RoundedCornerShape(LPTheme.sizes.size24dp))
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        LPTheme.colorScheme.bGradientColors.bgradientBgGrayStart,
                        LPTheme.colorScheme.bGradientColors.bgradientBgGrayEnd
                    ),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
            )
            .padding(LPTheme.sizes.size24dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The helpers emit children directly into this Row scope, so with SpaceBetween the label
        // sits at the start and the button at the end; NotSupported emits nothing and leaves an
        // empty padded card.
        when (uiFiscalShiftStatus) {
            UIFiscalShiftStatus.Closed -> ShiftManagementClosed { openShift() }
            UIFiscalShiftStatus.Loading -> ShiftManagementLoading()
            is UIFiscalShiftStatus.Opened ->
                ShiftManagementOpened(uiFiscalShiftStatus.fiscalShiftTimeOpened) { closeShift() }

            UIFiscalShiftStatus.NotSupported -> Unit
        }
    }
}

@Composable
private fun ShiftManagementLoading() {
    // The spinner is the row's only child, so filling the width is what centers it across the card
    // instead of leaving it at the start.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ShiftManagementOpened(
    fiscalShiftTimeOpened: String,
    onClick: () -> Unit
) {
    // The column bundles the label and time into a single row child, so SpaceBetween treats them
    // as one block opposite the button.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.cash_operations_shift_opened),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            style = LPTheme.typography.bodyMicro
        )
        // The time string is shown exactly as received; no formatting happens here.
        Text(
            text = fiscalShiftTimeOpened,
            modifier = Modifier.testTag(CashRegisterOperationsTestTag.SHIFT_OPENED_TIME),
            color = LPTheme.colorScheme.textColors.textActive,
            style = LPTheme.typography.bodyBigB
        )
    }
    // Clicking this button runs the closeShift callback given to ShiftManagement.
    Button(
        onClick = onClick,
        modifier = Modifier.testTag(CashRegisterOperationsTestTag.OPEN_SHIFT_BUTTON),
        text = stringResource(id = R.string.cash_operations_close_shift),
        type = ButtonType.Border
    )
}

@Composable
private fun ShiftManagementClosed(onClick: () -> Unit) {
    // The text and button are emitted without a wrapper, which gives the row two children to push
    // apart.
    Text(
        text = stringResource(id = R.string.cash_operations_shift_closed),
        color = LPTheme.colorScheme.textColors.textSecondaryDark,
        style = LPTheme.typography.bodyMicro
    )
    // Clicking this button runs openShift.
    Button(
        onClick = onClick,
        modifier = Modifier.testTag(CashRegisterOperationsTestTag.CLOSE_SHIFT_BUTTON),
        text = stringResource(id = R.string.cash_operations_open_shift),
        type = ButtonType.PrimaryExtra3
    )
}

@Preview
@Composable
private fun ShiftManagementLoadingPreview() {
    ShiftManagement(UIFiscalShiftStatus.Loading, {}, {})
}

@Preview
@Composable
private fun ShiftManagementOpenedPreview() {
    // The preview passes an already formatted time string, as ShiftManagementOpened expects.
    ShiftManagement(UIFiscalShiftStatus.Opened("00:17:02"), {}, {})
}

@Preview
@Composable
private fun ShiftManagementClosedPreview() {
    ShiftManagement(UIFiscalShiftStatus.Closed, {}, {})
}
