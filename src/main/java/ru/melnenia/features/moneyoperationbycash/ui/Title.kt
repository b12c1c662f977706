package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.melnenia.features.moneyoperationbycashnew.R
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Navigation bar title of the cash payment screen; refunds use the data-binding layout instead.
 */
@Composable
internal fun Title() {
    Text(
        text = stringResource(R.string.pay_by_cash_payment_transaction_title),
        style = LPTheme.typography.headlineMiddle
    )
}
