package ru.melnenia.uikit.paymentmethod

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Способ оплаты для карточки [PaymentMethodManager].
 *
 * @property paymentIcon иконка способа оплаты
 * @property paymentText название способа оплаты
 * @property paymentExtraText дополнительный текст под названием
 * @property amountText сумма
 */
@Immutable
sealed class PaymentMethodUi(
    val paymentIcon: Painter?,
    val paymentText: String,
    val paymentExtraText: String?,
    val amountText: String,
) {
    /** Оплата картой. */
    class Card(
        paymentIcon: Painter?,
        paymentText: String,
        paymentExtraText: String? = null,
        amountText: String,
    ) : PaymentMethodUi(paymentIcon, paymentText, paymentExtraText, amountText)

    /** Оплата по СБП. */
    class Sbp(
        paymentIcon: Painter?,
        paymentText: String,
        paymentExtraText: String? = null,
        amountText: String,
    ) : PaymentMethodUi(paymentIcon, paymentText, paymentExtraText, amountText)

    /** Оплата, разделённая между СБП и картой. */
    class DualCard(
        paymentIcon: Painter?,
        paymentText: String,
        paymentExtraText: String? = null,
        amountText: String,
        val dualPaymentInfo: DualPaymentInfo,
    ) : PaymentMethodUi(paymentIcon, paymentText, paymentExtraText, amountText)
}

/**
 * Части разделённой оплаты.
 *
 * @property cardText название карты
 * @property sbp сумма по СБП
 * @property sbpIcon иконка СБП
 * @property card сумма по карте
 * @property cardIcon иконка карты
 */
@Immutable
class DualPaymentInfo(
    val cardText: String,
    val sbp: String,
    val sbpIcon: Painter,
    val card: String,
    val cardIcon: Painter,
)
