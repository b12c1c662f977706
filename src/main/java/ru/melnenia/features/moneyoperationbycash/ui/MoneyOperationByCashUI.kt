/*
 * Shows the cash payment screen. It reads the view model's total, currency symbol, change,
 * received amount and shortfall flag as lifecycle-aware state. It draws a navigation bar, then
 * picks one of two Content layouts based on the height available. User actions go back to the view
 * model only through its commands. The two branches pass the same data and callbacks and differ
 * only in button size and three dimensions.
 */
package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashViewModel
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun MoneyOperationByCashUI(viewModel: MoneyOperationByCashViewModel) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes this function.
    val totalSum by viewModel.totalSumReadable.collectAsStateWithLifecycle()
    val currencySymbol by viewModel.currencySymbol.collectAsStateWithLifecycle()
    val change by viewModel.change.collectAsStateWithLifecycle()
    // The view model calls this value actuallyReceived, but it is passed to Content under the name
    // actuallyAccepted.
    val actuallyAccepted by viewModel.actuallyReceived.collectAsStateWithLifecycle()
    val receivedIsLessThanTotal by viewModel.receivedIsLessThanTotal.collectAsStateWithLifecycle()
    // Used below as the navigation bar's top padding so its content sits beneath the status bar.
    val statusBarsInset by rememberStatusBarsInset()
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The back arrow runs goBackCommand, and the test tag lets UI tests find the bar.
        NavigationBar(
            modifier = Modifier.testTag(MoneyOperationsByCashTestTag.NAVIGATION_BAR),
            title = { Title() },
            contentPadding = PaddingValues(top = statusBarsInset),
            onNavigationClick = { viewModel.goBackCommand.execute() },
            navigationIcon = navigationBarBackIcon
        )

        // This is compared with the height the Column offers the box after the navigation bar, not
        // with the full screen height.
        val smallScreenHeightThreshold = 600.dp

        // На низких экранах используются уменьшенные отступы и кнопки
        BoxWithConstraints {
            // For example, 560dp of remaining height gives the compact layout: a Middle button, a
            // 30dp tag, a 64dp sum box and 8dp spacing. Exactly 600dp is not less than the
            // threshold, so it gets the large layout.
            if (maxHeight < smallScreenHeightThreshold) {
                Content(
                    paymentButtonSize = ButtonSize.Middle,
                    currencySymbol = currencySymbol,
                    totalSumReadable = totalSum,
                    change = change,
                    actuallyAccepted = actuallyAccepted,
                    receivedIsLessThanTotal = receivedIsLessThanTotal,
                    onNoChange = {
                        viewModel.noChangeCommand.execute()
                    },
                    onNumericKeyboardKeyPressed = {
                        viewModel.numericKeyboardKeyPressedCommand.execute(it)
                    },
                    onAddToActuallyReceived = {
                        viewModel.addToActuallyReceivedCommand.execute(it)
                    },
                    onCompleteSuccessfully = {
                        viewModel.completeSuccessfullyCommand.execute()
                    },
                    paymentTagHeight = LPTheme.sizes.size30dp,
                    sumToPayAndChangeBoxHeight = LPTheme.sizes.size64dp,
                    verticalSpacing = LPTheme.sizes.size8dp
                )
            } else {
                // A new parameter or callback must be added to both Content calls, or one screen
                // size will lose it.
                Content(
                    paymentButtonSize = ButtonSize.Big,
                    currencySymbol = currencySymbol,
                    totalSumReadable = totalSum,
                    change = change,
                    actuallyAccepted = actuallyAccepted,
                    receivedIsLessThanTotal = receivedIsLessThanTotal,
                    onNoChange = {
                        viewModel.noChangeCommand.execute()
                    },
                    onNumericKeyboardKeyPressed = {
                        viewModel.numericKeyboardKeyPressedCommand.execute(it)
                    },
                    onAddToActuallyReceived = {
                        viewModel.addToActuallyReceivedCommand.execute(it)
                    },
                    onCompleteSuccessfully = {
                        viewModel.completeSuccessfullyCommand.execute()
                    },
                    paymentTagHeight = LPTheme.sizes.size48dp,
                    sumToPayAndChangeBoxHeight = LPTheme.sizes.size80dp,
                    verticalSpacing = LPTheme.sizes.size16dp
                )
            }
        }
    }
}
