/*
 * Keeps composable lambdas for the sales filter UI in one object: two draw the date label in
 * body-big style with the secondary input text color, and one draws SalesFilterContentUI with a
 * default SaleFilterState and callbacks that do nothing.
 */
package ru.melnenia.features.sales.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.melnenia.coreui.R
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

// Extracted Compose lambdas for SalesFilterContentUI
internal object `ComposableSingletons$SalesFilterContentUIKt` {
    /**
     * stringResource looks up the label when the lambda is composed, so the text follows the
     * current resource configuration.
     */
    internal val lambda_1: @Composable () -> Unit = { Text(
        text = stringResource(R.string.sales_filter_date_label),
        style = LPTheme.typography.bodyBig,
        color = LPTheme.colorScheme.inputColors.inputTextSecondaryLight
    ) }

    /**
     * Draws the same label with the same style and color as lambda_1, so a change to the label's
     * look has to be made in both.
     */
    internal val lambda_2: @Composable () -> Unit = { Text(
        text = stringResource(R.string.sales_filter_date_label),
        style = LPTheme.typography.bodyBig,
        color = LPTheme.colorScheme.inputColors.inputTextSecondaryLight
    ) }

    // Filter content with a default state and no-op callbacks
    internal val lambda_3: @Composable () -> Unit = {
        SalesFilterContentUI(
            SaleFilterState(),
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

}
