/*
 * Maps each payment-method icon entry to a drawable resource id, and getPainter loads that
 * drawable as a Compose painter.
 */
package ru.melnenia.uikit.paymentmethod

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.melnenia.uikit.R

/**
 * Иконки способов оплаты.
 */
@Suppress("EnumEntryName")
enum class PainterResSources(@DrawableRes val resId: Int) {
    ic_payment_method_card(R.drawable.ic_payment_method_card),
    ic_payment_method_dual_card(R.drawable.ic_payment_method_dual_card),
    ic_payment_method_sbp(R.drawable.ic_payment_method_sbp);

    /**
     * This is composable because painterResource reads the resources of the current composition.
     */
    @Composable
    fun getPainter(): Painter = painterResource(resId)
}
