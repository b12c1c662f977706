/*
 * Builds payment cards as a column: the shared PaymentMethod card on top and, for a split payment,
 * one row each for the SBP and card amounts. The internal refund overload maps its own arguments
 * onto the same card, adding an error text.
 */
package ru.melnenia.uikit.paymentmethod

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Карточка способа оплаты по [PaymentMethodUi]. В состоянии [PaymentMethodState.Disable] карточка
 * не нажимается. Для разделённой оплаты под карточкой показаны суммы по СБП и по карте.
 */
@Composable
fun PaymentMethodManager(
    modifier: Modifier = Modifier,
    paymentMethodState: PaymentMethodState,
    paymentMethod: PaymentMethodUi,
    onClick: () -> Unit,
) {
    // The whole column, split rows included, is one click target. It is disabled only for
    // PaymentMethodState.Disable, so every other state stays clickable.
    Column(
        modifier.clickable(
            enabled = paymentMethodState != PaymentMethodState.Disable,
            onClick = onClick,
        )
    ) {
        PaymentMethod(
            paymentMethodState = paymentMethodState,
            paymentIcon = paymentMethod.paymentIcon,
            paymentText = paymentMethod.paymentText,
            paymentExtraText = paymentMethod.paymentExtraText,
            amountText = paymentMethod.amountText,
        )
        // This is a smart cast: only DualCard carries dualPaymentInfo, so Card and Sbp show the
        // card alone.
        if (paymentMethod is PaymentMethodUi.DualCard) {
            val info = paymentMethod.dualPaymentInfo
            // The SBP row label is a fixed string, while the card row takes cardText.
            DualPaymentRow(icon = info.sbpIcon, text = "СБП", amount = info.sbp)
            DualPaymentRow(icon = info.cardIcon, text = info.cardText, amount = info.card)
        }
    }
}

@Composable
private fun DualPaymentRow(icon: Painter, text: String, amount: String) {
    Row(
        modifier = Modifier.padding(
            start = LPTheme.sizes.size16dp,
            end = LPTheme.sizes.size16dp,
            top = LPTheme.sizes.size8dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, with a null contentDescription. Its width is set to the theme's
        // size32dp.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.width(LPTheme.sizes.size32dp),
        )
        Spacer(Modifier.width(LPTheme.sizes.size8dp))
        Text(
            text = text,
            style = LPTheme.typography.bodySmall,
        )
        // The weighted spacer takes the leftover width and pushes the amount to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = amount,
            style = LPTheme.typography.bodySmallB,
        )
    }
}

/**
 * Карточка способа возврата: способ, RRN, сумма возврата и описание ошибки.
 */
@Composable
internal fun PaymentMethod(
    modifier: Modifier = Modifier,
    state: PaymentMethodState,
    paymentMethodComponent: String,
    paymentMethodRRN: String? = null,
    refundAmount: String,
    errorDescription: String? = null,
) {
    // Forwards to the overload keyed by paymentMethodState. The component name becomes the title,
    // the RRN the extra text, the refund the amount and the error description the error text.
    PaymentMethod(
        modifier = modifier,
        paymentMethodState = state,
        paymentText = paymentMethodComponent,
        paymentExtraText = paymentMethodRRN,
        amountText = refundAmount,
        errorText = errorDescription,
    )
}
