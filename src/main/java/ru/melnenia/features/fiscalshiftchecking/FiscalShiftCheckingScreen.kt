package ru.melnenia.features.fiscalshiftchecking

import androidx.compose.runtime.Composable
import ru.melnenia.features.fiscalshiftchecking.ui.FiscalShiftCheckingUI

/**
 * Screen of the fiscal shift check. The view model starts the check when it is created, so the
 * screen only shows the checking UI while the check runs.
 */
@Composable
internal fun FiscalShiftCheckingScreen(viewModel: FiscalShiftCheckingViewModel) {
    FiscalShiftCheckingUI()
}
