/*
 * Data binding adapters for the discount screen's text views, chosen by which attributes a layout
 * sets. All five price attributes give the full calculation line, saleDiscountValue alone gives
 * the percent ending, and discountMaxPercent with discountState drives the limit texts. Visibility
 * follows DiscountState, so each text appears only in the state it belongs to. Prices are shown
 * with two decimals, while percents keep the BigDecimal scale from toString.
 */
package ru.melnenia.features.salediscount

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.BigDecimal
import java.text.DecimalFormat

object SaleDiscountBindingAdapter {

    /**
     * With the default requireAll, data binding calls this overload only when a view binds all
     * five attributes; otherwise a smaller overload matches.
     */
    @BindingAdapter(
        "app:saleDiscountValue",
        "app:salePriceWithoutSaleDiscount",
        "app:salePriceWithAllDiscounts",
        "app:saleCurrencySymbol",
        "app:discountState"
    )
    @JvmStatic
    fun applyCurrentDiscountValue(
        view: TextView,
        saleDiscountValue: BigDecimal,
        salePriceWithoutSaleDiscount: BigDecimal,
        salePriceWithAllDiscounts: BigDecimal,
        saleCurrencySymbol: String,
        discountState: SaleDiscountViewModel.DiscountState
    ) {
        when (discountState) {
            SaleDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                view.visibility = View.VISIBLE
                // Format arguments are old price, currency, percent, final price and currency; for
                // example a price of 1000 becomes "1000.00" and a final price of 99.5 becomes
                // "99.50".
                val calculationLine = view.resources?.getString(
                    R.string.sale_discount_calculation_percents,
                    salePriceWithoutSaleDiscount.formatBigDecimal(),
                    saleCurrencySymbol,
                    saleDiscountValue.toString(),
                    salePriceWithAllDiscounts.formatBigDecimal(),
                    saleCurrencySymbol
                )
                view.text = calculationLine
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @BindingAdapter(
        "app:saleDiscountValue"
    )
    @JvmStatic
    fun applyCurrentDiscountValue(
        view: TextView,
        saleDiscountValue: BigDecimal
    ) {
        // BigDecimal.toString keeps the scale, so 10.50 prints as "10.50" rather than "10.5".
        val calculationLine = view.resources?.getString(
            R.string.sale_discount_percent_ending,
            saleDiscountValue.toString()
        )
        view.text = calculationLine
    }

    @BindingAdapter(
        "app:discountMaxPercent",
        "app:discountState"
    )
    @JvmStatic
    fun applyCurrentDiscountValue(
        view: TextView,
        discountMaxPercent: BigDecimal,
        discountState: SaleDiscountViewModel.DiscountState
    ) {
        // The same attribute pair serves two views with opposite visibility: the error text shows
        // only over the limit, and the plain limit text shows only for a correct value. Views with
        // any other id are left untouched.
        when (view.id) {
            R.id.discountLimitErrorTextView -> {
                when (discountState) {
                    SaleDiscountViewModel.DiscountState.MORE_THAN_LIMITATION -> {
                        view.visibility = View.VISIBLE
                        val calculationLine = view.resources?.getString(
                            R.string.sale_discount_limit_percents,
                            discountMaxPercent.toString()
                        )
                        view.text = calculationLine
                    }
                    SaleDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                        view.visibility = View.GONE
                    }
                }
            }
            R.id.discountLimitTextView -> {
                when (discountState) {
                    SaleDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                        view.visibility = View.VISIBLE
                        val calculationLine = view.resources?.getString(
                            R.string.sale_discount_limit_percents,
                            discountMaxPercent.toString()
                        )
                        view.text = calculationLine
                    }
                    else -> {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Pattern "0.00" always gives at least one integer digit and exactly two fraction digits,
     * using the default HALF_EVEN rounding and the default locale's decimal separator; for example
     * 12.345 becomes "12.34" and 5 becomes "5.00".
     */
    private fun BigDecimal.formatBigDecimal(): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(this)
    }
}
