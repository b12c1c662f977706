/*
 * Renders ContentError with fixed literal arguments and empty click handlers as lambda1. lambda2
 * wraps lambda1 in the uikit Surface and looks up that property only when it is invoked.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsContentError {

    internal var lambda1: @Composable () -> Unit = {
        ContentError(
            amount = "2000 ₽",
            title = "Ожидание действия покупателя",
            errorCode = "42",
            errorMessage = "Информация об ошибке",
            isBluetoothAvailable = true,
            isOnline = true,
            isLastOperationReadyToRepeat = true,
            onCloseButtonClick = {},
            onErrorInfoLinkClickThanErrorSuggestions = {},
            onRepeatNfcButtonClick = {},
            batteryCriticalLevelErrorImageRes = R.drawable.ic_battery_critical_level_error_for_money_operation_by_card_new,
            paymentCancel = R.string.pay_by_card_payment_cancel,
            lastSalePayDateTime = "23 января 2023",
        )
    }

    internal var lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }

}
