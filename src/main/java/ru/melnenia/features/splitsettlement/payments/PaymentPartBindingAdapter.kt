/*
 * Holds static data-binding adapters that render SettlementPaymentPart data in layouts. They cover
 * formatted amounts, colours, icons and texts chosen by status, titles and icons chosen by payment
 * type, and two visibility helpers. Each adapter is annotated @JvmStatic so data binding can call
 * it as a static method on this object. The amount adapters wrap the value in Money and insert its
 * readable string into a format string resource. They do nothing when either the amount or the
 * currency is null. Status colours tolerate any status, but the result icon and result text
 * adapters throw for DRAFT, so they belong only on views for finished parts.
 */
package ru.melnenia.features.splitsettlement.payments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.CardType
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.getIconResId
import ru.melnenia.features.splitsettlement.R
import ru.melnenia.features.splitsettlement.SettlementPaymentPart

/**
 * Адаптер для работы с элементами, [SettlementPaymentPart]: статусы, суммы, метод оплаты и т.д.
 */

object PaymentPartBindingAdapter {
    /**
     * Отображает сумму выбранного способа оплаты, доступные средства или сумму части оплаты
     */
    @BindingAdapter(value = ["app:applyPaymentAmount", "app:applyCurrencyCode"])
    @JvmStatic
    fun applyPaymentAmount(view: TextView, paymentAmount: Long?, currencyCode: CurrencyCodes?) {
        // If either value is missing, the text is left as it was instead of being cleared, so the
        // view keeps whatever it showed before.
        if (paymentAmount == null || currencyCode == null) return
        view.text = view.resources?.getString(
            R.string.split_settlement_payment_part_amount,
            Money(paymentAmount, currencyCode).toReadableString()
        )
    }

    /**
     * Отображает стоимость всех частей оплат
     */
    @BindingAdapter(value = ["app:applyTotalPaymentAmount", "app:applyCurrencySymbol"])
    @JvmStatic
    fun applyTotalPaymentAmount(
        view: TextView,
        paymentAmount: Long?,
        currencyCode: CurrencyCodes?
    ) {
        // This adapter and the remaining-amount one share the app:applyCurrencySymbol attribute.
        // Data binding tells them apart by their first attribute, and despite its name that
        // attribute carries a CurrencyCodes value.
        if (paymentAmount == null || currencyCode == null) return
        view.text = view.resources?.getString(
            R.string.split_settlement_payment_total_amount,
            Money(paymentAmount, currencyCode).toReadableString()
        )
    }

    /**
     * Отображает величину остатка, который осталось оплатить
     */
    @BindingAdapter(value = ["app:applyRemainingPaymentAmount", "app:applyCurrencySymbol"])
    @JvmStatic
    fun applyRemainingPaymentAmount(
        view: TextView,
        paymentAmount: Long?,
        currencyCode: CurrencyCodes?
    ) {
        if (paymentAmount == null || currencyCode == null) return
        view.text = view.resources?.getString(
            R.string.split_settlement_payment_remaining_amount,
            Money(paymentAmount, currencyCode).toReadableString()
        )
    }


    /**
     * Изменяет цветовое значение отображаемого статуса оплаты в зависимости от статуса
     */
    @BindingAdapter("app:applyPaymentStatusToTextColor")
    @JvmStatic
    fun applyPaymentStatusToTextColor(textView: TextView, paymentStatus: PaymentPartStatus) {
        // DRAFT gets one colour and ACCEPTED and REFUNDED share another, so finished parts look
        // different from drafts. The else branch leaves the current text colour unchanged.
        when (paymentStatus) {
            PaymentPartStatus.DRAFT -> {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.colorColorlessForegroundAlpha86
                    )
                )
            }
            PaymentPartStatus.ACCEPTED,
            PaymentPartStatus.REFUNDED -> {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.colorColorlessForegroundAlpha40
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Изменяет цветовое значение статуса оплаты в зависимости от статуса
     */
    @BindingAdapter("app:applyPaymentStatusToIconColor")
    @JvmStatic
    fun applyPaymentStatusToIconColor(
        appCompatImageView: AppCompatImageView,
        paymentStatus: PaymentPartStatus
    ) {
        when (paymentStatus) {
            PaymentPartStatus.DRAFT -> {
                // MULTIPLY tints the icon's pixels with the status colour, and the colours follow
                // the same DRAFT versus ACCEPTED/REFUNDED split as the text colour adapter above.
                appCompatImageView.setColorFilter(
                    ContextCompat.getColor(
                        appCompatImageView.context,
                        R.color.colorColorlessForegroundAlpha86
                    ),
                    android.graphics.PorterDuff.Mode.MULTIPLY
                )
            }
            PaymentPartStatus.ACCEPTED,
            PaymentPartStatus.REFUNDED -> {
                appCompatImageView.setColorFilter(
                    ContextCompat.getColor(
                        appCompatImageView.context,
                        R.color.colorColorlessForegroundAlpha40
                    ),
                    android.graphics.PorterDuff.Mode.MULTIPLY
                )
            }
            else -> {
            }
        }
    }

    /**
     * В зависимости от используемого способа оплаты присваивает соответствующий заголовок
     */
    @BindingAdapter("app:applyPaymentTypeToTitle")
    @JvmStatic
    fun applyPaymentTypeToTitle(view: TextView, paymentType: SettlementPaymentPart.PaymentType) {
        // The when is an exhaustive expression over PaymentType, so adding a new type will not
        // compile until a title is given here.
        view.text = when (paymentType) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD ->
                view.resources?.getString(R.string.split_settlement_by_card_title)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH ->
                view.resources?.getString(R.string.split_settlement_by_cash_title)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS ->
                view.resources?.getString(R.string.split_settlement_by_cashless_title)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK ->
                view.resources?.getString(R.string.split_settlement_by_quick_payment_title)
        }
    }

    /**
     * Отображает иконку, соответствующую статусу
     */
    @BindingAdapter("app:applyPaymentStatusToResultIcon")
    @JvmStatic
    fun applyPaymentStatusToResultIcon(
        appCompatImageView: AppCompatImageView,
        paymentStatus: PaymentPartStatus
    ) {
        when (paymentStatus) {
            PaymentPartStatus.DRAFT -> {
                // A draft part has no result to show, so binding one here crashes with
                // IllegalStateException during layout binding.
                throw IllegalStateException("Unexpected part status")
            }
            PaymentPartStatus.ACCEPTED -> {
                appCompatImageView.setImageResource(R.drawable.ic_ok_56)
            }
            PaymentPartStatus.REFUNDED -> {
                appCompatImageView.setImageResource(R.drawable.ic_refund)
            }
        }
    }

    /**
     * Отображает текст, соответствующий статусу оплаты
     */
    @BindingAdapter("app:applyPaymentStatusToTextView")
    @JvmStatic
    fun applyPaymentStatusToTextView(textView: TextView, paymentStatus: PaymentPartStatus) {
        when (paymentStatus) {
            PaymentPartStatus.DRAFT -> {
                throw IllegalStateException("Unexpected part status")
            }
            PaymentPartStatus.ACCEPTED -> {
                textView.text = textView.resources.getString(R.string.split_settlement_paid)
            }
            PaymentPartStatus.REFUNDED -> {
                // Mirrors applyPaymentStatusToResultIcon: the same statuses are accepted and DRAFT
                // is rejected the same way.
                textView.text = textView.resources.getString(R.string.split_settlement_refund_completed)
            }
        }
    }

    /**
     * В зависимости от способа оплаты подставляет соответствующую иконку
     */
    @BindingAdapter("app:applyPaymentTypeToIcon")
    @JvmStatic
    fun applyPaymentTypeToIcon(
        view: ImageView,
        paymentType: SettlementPaymentPart.PaymentType
    ) {
        when (paymentType) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> view.setImageResource(R.drawable.ic_by_card)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> view.setImageResource(R.drawable.ic_by_cash)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> view.setImageResource(R.drawable.ic_by_cashless)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> view.setImageResource(R.drawable.ic_by_quick_payment)
        }
    }

    /**
     *подставляет иконку результата оплаты в зависимости от выбранного способа оплаты
     */
    @BindingAdapter("app:applyPaymentTypeToPaymentResultIcon")
    @JvmStatic
    fun applyPaymentTypeToPaymentResultIcon(
        view: ImageView,
        settlementPaymentPart: SettlementPaymentPart
    ) {
        val iconResId = when (settlementPaymentPart.paymentBy) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
                // The icon comes from the first transaction only. A null transactions list, or a
                // first transaction that is not a BankTransaction, falls back to CardType.UNKNOWN,
                // while an empty list makes first() throw NoSuchElementException. For example, a
                // BankTransaction whose cardNumber is null also gives the UNKNOWN icon.
                val transaction = settlementPaymentPart.transactions?.first() as? BankTransaction
                (transaction?.cardNumber?.let {
                    CardType.fromCardNumber(it)
                } ?: CardType.UNKNOWN).getIconResId()
            }
            // The non-card types reuse the same drawables that applyPaymentTypeToIcon uses.
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> R.drawable.ic_by_cash
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> R.drawable.ic_by_cashless
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> R.drawable.ic_by_quick_payment
        }
        view.setImageResource(iconResId)
    }

    /**
     *подставляет текст результата оплаты в зависимости от выбранного способа оплаты
     */
    @BindingAdapter("app:applyPaymentTypeToPaymentResultText")
    @JvmStatic
    fun applyPaymentTypeToPaymentResultText(
        view: TextView,
        settlementPaymentPart: SettlementPaymentPart
    ) {
        val text = when (settlementPaymentPart.paymentBy) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
                // The same first-transaction rule as in applyPaymentTypeToPaymentResultIcon
                // applies, including the exception on an empty list.
                val transaction = settlementPaymentPart.transactions?.first() as? BankTransaction
                // When a card number is known, the text is the masked title built from its last
                // four characters. For example, a number ending in 1234 passes "1234" into the
                // format string. Otherwise the plain card title is used.
                transaction?.cardNumber?.let {
                    getCardNumberAsteriskString(view, it)
                } ?: view.resources?.getString(R.string.split_settlement_by_card_title)
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH ->
                view.resources?.getString(R.string.split_settlement_by_cash_title)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS ->
                view.resources?.getString(R.string.split_settlement_by_cashless_title)
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK ->
                view.resources?.getString(R.string.split_settlement_by_quick_payment_title)
        }
        view.text = text
    }

    /**
     * This is a plain helper, not a binding adapter, and it is called from
     * applyPaymentTypeToPaymentResultText. takeLast(4) returns the whole string when the number is
     * shorter than four characters, and requireNotNull throws IllegalArgumentException if no
     * string could be obtained.
     */
    fun getCardNumberAsteriskString(view: View, cardNumber: String): String {
        return requireNotNull(
            view.resources?.getString(
                R.string.split_settlement_by_card_title_with_number, cardNumber.takeLast(4)
            )
        )
    }

    /**
     * Если [value] == true, view будет отображена, иначе она будет исчезнет
     */
    @BindingAdapter("showIfTrue")
    @JvmStatic
    fun bindShowIfTrue(view: View, value: Boolean?) {
        when {
            // A null value is treated like false, so an unset binding hides the view with GONE and
            // frees its layout space.
            value == null || !value -> view.visibility = View.GONE
            // This branch is reached only when value is true, because null and false are handled
            // above.
            value -> view.visibility = View.VISIBLE
        }
    }

    /**
     * Если [value] == true, то view будет отображена как INVISIBLE
     */
    @BindingAdapter("invisibleIfTrue")
    @JvmStatic
    fun invisibleIfTrue(view: View, value: Boolean) {
        // Unlike showIfTrue, this keeps the view's layout space while it is hidden. The parameter
        // is a non-null Boolean, so the binding must always supply a value.
        view.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }
}
