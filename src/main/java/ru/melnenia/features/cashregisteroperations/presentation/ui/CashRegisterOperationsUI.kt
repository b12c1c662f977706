/*
 * Shows the cash register operations screen by reading state from the view model and handing its
 * actions to a stateless layout. The entry composable collects the view model's state flow and
 * passes the current value, plus method references for each action, into Content. Content draws a
 * navigation bar with a back icon, then a padded column with the shift controls and the operations
 * list. The preview calls the same Content with fixed sample state and empty callbacks, so it
 * needs no view model.
 */
package ru.melnenia.features.cashregisteroperations.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsTestTag
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModel
import ru.melnenia.features.cashregisteroperations.presentation.UIFiscalShiftStatus
import ru.melnenia.features.cashregisteroperations.presentation.UIState
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.theme.LPTheme

/**
 * collectAsState recomposes the screen each time the view model emits a new UIState. Passing
 * method references keeps Content free of any view model dependency.
 */
@Composable
internal fun CashRegisterOperationsUI(
    viewModel: CashRegisterOperationsViewModel
) {
    val state by viewModel.state.collectAsState()

    Content(
        modifier = Modifier
            .navigationBarsPadding()
            .statusBarsPadding(),
        state = state,
        openShift = viewModel::openShift,
        closeShift = viewModel::closeShift,
        closeBankShift = viewModel::closeBankShift,
        goToXReport = viewModel::goToXReport,
        goToSalesReport = viewModel::goToSalesReport,
        goToCashManagement = viewModel::goToCashManagement,
        goBack = viewModel::goBack
    )
}

/**
 * Takes everything it shows from its parameters. This lets the preview render it with hand-built
 * state.
 */
@Composable
private fun Content(
    modifier: Modifier,
    state: UIState,
    openShift: () -> Unit,
    closeShift: () -> Unit,
    closeBankShift: () -> Unit,
    goToXReport: () -> Unit,
    goToSalesReport: () -> Unit,
    goToCashManagement: () -> Unit,
    goBack: () -> Unit
) {
    // The caller's system-bar insets padding comes before background in the modifier chain, so the
    // white background fills only the area inside those insets.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize()
            .testTag(CashRegisterOperationsTestTag.CONTENT_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title slot is empty. A tap on the navigation icon goes to goBack, and the icon has
        // no content description.
        NavigationBar(
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_new_back),
                    contentDescription = null,
                    modifier = Modifier.testTag(CashRegisterOperationsTestTag.CONTENT_BACK_BUTTON),
                )
            },
            title = {},
            onNavigationClick = goBack
        )
        Column(
            modifier = Modifier.padding(LPTheme.sizes.size16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shift block is hidden only for NotSupported. Every other status, for example
            // Opened, is passed through unchanged.
            if (state.uiFiscalShiftStatus !is UIFiscalShiftStatus.NotSupported) {
                ShiftManagement(
                    uiFiscalShiftStatus = state.uiFiscalShiftStatus,
                    openShift = openShift,
                    closeShift = closeShift
                )
            }
            // Always shown, whatever the shift status, and receives the whole state rather than
            // single flags.
            OperationsList(
                state = state,
                closeBankShift = closeBankShift,
                goToXReport = goToXReport,
                goToSalesReport = goToSalesReport,
                goToCashManagement = goToCashManagement
            )
        }
    }
}

/**
 * Uses an Opened shift with a sample time string and sets every support flag to true. It applies
 * no statusBarsPadding.
 */
@Preview
@Composable
fun CashRegisterOperationsPreview() {
    Content(
        modifier = Modifier.navigationBarsPadding(),
        state = UIState(
            uiFiscalShiftStatus = UIFiscalShiftStatus.Opened("00:17:02"),
            closeBankShiftSupported = true,
            xReportSupported = true,
            localSalesReportSupported = true,
            cashManagementSupported = true,
        ),
        openShift = {},
        closeShift = {},
        closeBankShift = {},
        goToXReport = {},
        goToSalesReport = {},
        goToCashManagement = {},
        goBack = {}
    )
}
