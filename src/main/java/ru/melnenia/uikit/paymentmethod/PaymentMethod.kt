/*
 * Draws one payment-method card: a rounded, bordered box with up to three rows of text, whose
 * border color follows the given state. The first row holds an optional icon, the payment label
 * and the amount pushed to the right edge. An optional second row shows extra text. A third row
 * shows the error text only in the Error state. All colors come from PaymentMethodDefaults. The
 * preview renders several variants through PaymentMethodManager and PaymentMethodUi values rather
 * than calling PaymentMethod directly.
 */
package ru.melnenia.uikit.paymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.melnenia.feature.moneyoperationfinalizationnew.ui.paymentmethod.PaymentMethodDefaults
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

/**
 * Only paymentText and amountText are always shown. Null icon, extra text or error text drop that
 * element or row, and paymentMethodState picks the border color and gates the error row.
 */
@Composable
internal fun PaymentMethod(
    modifier: Modifier = Modifier,
    paymentMethodState: PaymentMethodState,
    paymentIcon: Painter? = null,
    paymentText: String,
    paymentExtraText: String? = null,
    amountText: String,
    errorText: String? = null,
) {
    val colors = PaymentMethodDefaults.defaultColors()

    // Read through a property delegate, so the current border color for paymentMethodState is
    // taken each time this composable runs.
    val borderColor by colors.borderColor(paymentMethodState)
    val backgroundColor = colors.backgroundColor
    val errorTextColor = colors.errorTextColor

    // Border and background use the same 16dp rounded shape, so the fill follows the rounded
    // outline instead of showing square corners past it.
    Box(
        modifier
            .border(
                BorderStroke(LPTheme.sizes.size1dp, borderColor),
                shape = RoundedCornerShape(LPTheme.sizes.size16dp),
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(LPTheme.sizes.size16dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(LPTheme.sizes.size16dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // первая строка
                if (paymentIcon != null) {
                    Row {
                        Icon(
                            painter = paymentIcon,
                            contentDescription = null,
                            modifier = Modifier.width(LPTheme.sizes.size32dp),
                        )
                        Spacer(Modifier.width(LPTheme.sizes.size8dp))
                    }
                } else {
                    // Without an icon, a 40dp spacer stands in for icon plus gap (32 + 8), so
                    // paymentText starts at the same x position on cards with and without an icon.
                    Spacer(Modifier.width(LPTheme.sizes.size40dp))
                }
                Text(
                    text = paymentText,
                    style = LPTheme.typography.bodyMiddle,
                )
                // The weighted spacer takes all width left in the row, which pushes amountText
                // against the right padding.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = amountText,
                    style = LPTheme.typography.bodyBigB,
                )
            }
            if (paymentExtraText != null) {
                // вторая строка
                Row(
                    modifier = Modifier.padding(top = LPTheme.sizes.size8dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The same 40dp indent as the icon slot lines the extra text up under
                    // paymentText.
                    Spacer(Modifier.width(LPTheme.sizes.size40dp))
                    Text(
                        text = paymentExtraText,
                        style = LPTheme.typography.bodyMicro,
                    )
                }
            }
            // Both conditions are needed. Error text passed with any other state is not shown, and
            // the Error state without text changes only the border.
            if (errorText != null && paymentMethodState == PaymentMethodState.Error) {
                // третья строка ошибки
                Row(
                    modifier = Modifier.padding(top = LPTheme.sizes.size8dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same 40dp indent, so the error text lines up with paymentText and the extra
                    // text above it.
                    Spacer(Modifier.width(LPTheme.sizes.size40dp))
                    Text(
                        text = errorText,
                        color = errorTextColor,
                        style = LPTheme.typography.bodyMicro,
                    )
                }
            }
        }
    }
}

/**
 * Previews five configurations in one theme: plain card, dual card with a split between SBP and
 * card, SBP, disabled SBP and SBP in the Error state. Each one is wired to a no-op onClick.
 */
@PreviewPhone
@Composable
private fun PaymentMethodPreview() {
    // LPTheme wraps the previews so that the LPTheme sizes, typography and colors read inside
    // PaymentMethod resolve as they do in the app.
    LPTheme {
        // полная карта
        PaymentMethodManager(
            paymentMethodState = PaymentMethodState.Default,
            paymentMethod = PaymentMethodUi.Card(
                paymentIcon = PainterResSources.ic_payment_method_card.getPainter(),
                paymentText = "Bank Ruscard",
                paymentExtraText = "•••• 5699",
                amountText = "6 449 ₽",
            ),
            onClick = {},
        )
        // дуальная карта
        PaymentMethodManager(
            paymentMethodState = PaymentMethodState.Default,
            paymentMethod = PaymentMethodUi.DualCard(
                paymentIcon = PainterResSources.ic_payment_method_dual_card.getPainter(),
                paymentText = "Dual Card",
                paymentExtraText = "•••• 5699",
                amountText = "6 449 ₽",
                dualPaymentInfo = DualPaymentInfo(
                    cardText = "Bank Ruscard",
                    sbp = "5 449 ₽",
                    sbpIcon = PainterResSources.ic_payment_method_sbp.getPainter(),
                    card = "}99 ₽",
                    cardIcon = PainterResSources.ic_payment_method_card.getPainter(),
                )
            ),
            onClick = {},
        )
        // оплата СБП
        PaymentMethodManager(
            paymentMethodState = PaymentMethodState.Default,
            paymentMethod = PaymentMethodUi.Sbp(
                paymentIcon = PainterResSources.ic_payment_method_sbp.getPainter(),
                paymentText = "Оплата СБП",
                paymentExtraText = "Не хватает 6 449 ₽",
                amountText = "6 449 ₽",
            ),
            onClick = {},
        )
        // неактив не хватает средств
        PaymentMethodManager(
            paymentMethodState = PaymentMethodState.Disable,
            paymentMethod = PaymentMethodUi.Sbp(
                paymentIcon = PainterResSources.ic_payment_method_sbp.getPainter(),
                paymentText = "Оплата СБП",
                paymentExtraText = "Недостаточно средств",
                amountText = "6 449 ₽",
            ),
            onClick = {},
        )
        // ошибка
        PaymentMethodManager(
            paymentMethodState = PaymentMethodState.Error,
            paymentMethod = PaymentMethodUi.Sbp(
                paymentIcon = PainterResSources.ic_payment_method_sbp.getPainter(),
                paymentText = "Оплата СБП",
                paymentExtraText = "Не привязан телефон",
                amountText = "6 449 ₽",
            ),
            onClick = {},
        )
    }
}
