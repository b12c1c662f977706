/*
 * Composable that renders FiscalShiftCheckingUI with no arguments.
 */
package ru.melnenia.features.fiscalshiftchecking

import androidx.compose.runtime.Composable
import ru.melnenia.features.fiscalshiftchecking.ui.FiscalShiftCheckingUI

@Composable
internal fun FiscalShiftCheckingFragmentNewLambda1() {
    FiscalShiftCheckingUI()
}
