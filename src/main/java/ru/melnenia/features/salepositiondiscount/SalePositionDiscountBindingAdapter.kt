/*
 * Data-binding adapters that render the sale-position discount screen from view-model values.
 * These values are the entered discount with its unit, the position title, the selected tab, the
 * keyboard's dot key, the price calculation line, and the limit and error hints. The selected
 * DiscountAmountTypeSelected drives most outputs: absolute amounts carry the currency symbol and
 * two decimals, while percentages carry neither. DiscountState decides whether the calculation and
 * limit hint appear or the error text takes over. Both limit views bind through applyLimitations,
 * which branches on the view id.
 */
package ru.melnenia.features.salepositiondiscount

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView

object SalePositionDiscountBindingAdapter {

    @JvmStatic
    @BindingAdapter("app:discountValue", "app:salePositionCurrencySymbol", "app:discountAmountTypeSelected")
    fun applyCurrentDiscountValue(
        view: TextView,
        discountValue: String,
        salePositionCurrencySymbol: String,
        discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected
    ) {
        // ABSOLUTE appends the currency symbol; any other type falls through to the percent
        // ending, which takes only the value.
        if (discountAmountTypeSelected == SalePositionDiscountViewModel.DiscountAmountTypeSelected.ABSOLUTE) {
            view.text = view.resources?.getString(
                R.string.sale_position_discount_currency_ending,
                discountValue,
                salePositionCurrencySymbol
            )
        } else {
            view.text = view.resources?.getString(
                R.string.sale_position_discount_percent_ending,
                discountValue
            )
        }
    }

    @JvmStatic
    @BindingAdapter("app:salePositionName")
    fun applySalePositionName(view: TextView, salePositionName: String) {
        view.text = view.resources?.getString(R.string.sale_position_discount_discount_title, salePositionName)
    }

    /**
     * Tab 0 is the percentage tab and tab 1 the absolute tab.
     */
    @JvmStatic
    @BindingAdapter("app:discountAmountTypeSelected")
    fun selectDiscountTab(tabLayout: TabLayout, discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected) {
        // The position check skips selectTab when the right tab is already selected, so rebinding
        // the same value does not select it again.
        if (discountAmountTypeSelected == SalePositionDiscountViewModel.DiscountAmountTypeSelected.PERCENTAGE
                && tabLayout.selectedTabPosition != 0
        ) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
        }

        if (discountAmountTypeSelected == SalePositionDiscountViewModel.DiscountAmountTypeSelected.ABSOLUTE
            && tabLayout.selectedTabPosition != 1
        ) {
            tabLayout.selectTab(tabLayout.getTabAt(1))
        }
    }

    @JvmStatic
    @BindingAdapter("app:dotAdapter")
    fun switchDot(keyboardView: NewDigitalKeyboardView, discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected) {
        // ABSOLUTE mode gets the DotAndRemove key set; every other type gets Remove only.
        if (discountAmountTypeSelected == SalePositionDiscountViewModel.DiscountAmountTypeSelected.ABSOLUTE) {
            keyboardView.imeOptions = NewDigitalKeyboardView.ImeOptions.DotAndRemove
        } else {
            keyboardView.imeOptions = NewDigitalKeyboardView.ImeOptions.Remove
        }
    }

    @JvmStatic
    @BindingAdapter(
        "app:discountState",
        "app:discountValue",
        "app:salePositionPrice",
        "app:salePositionPriceWithDiscount",
        "app:salePositionCurrencySymbol",
        "app:discountAmountTypeSelected"
    )
    /**
     * Overload of the first applyCurrentDiscountValue with a larger attribute set, so data binding
     * picks it only for views that set all six attributes. It shows price, entered discount and
     * discounted price only in CORRECT_VALUE.
     */
    fun applyCurrentDiscountValue(
        view: TextView,
        discountState: SalePositionDiscountViewModel.DiscountState,
        discountValue: String,
        salePositionPrice: BigDecimal,
        salePositionPriceWithDiscount: BigDecimal,
        salePositionCurrencySymbol: String,
        discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected
    ) {
        when (discountState) {
            SalePositionDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                // A blank value returns before parsing, leaving text and visibility as they were,
                // since BigDecimal("") throws NumberFormatException. For example, "12,5" is parsed
                // as 12.5.
                if (discountValue.isBlank()) {
                    return
                }

                // The entered value may use a comma as the decimal separator
                val enteredDiscount = BigDecimal(discountValue.replace(',', '.'))

                // The discounted price is shown as passed in, not computed here.
                view.text = when (discountAmountTypeSelected) {
                    // Each absolute amount uses the 0.00 pattern, so a price of 100 and a discount
                    // of 12.5 print as 100.00 and 12.50.
                    SalePositionDiscountViewModel.DiscountAmountTypeSelected.ABSOLUTE ->
                        view.resources?.getString(
                            R.string.sale_position_discount_calculation_absolute,
                            salePositionPrice.formatBigDecimal(),
                            salePositionCurrencySymbol,
                            enteredDiscount.formatBigDecimal(),
                            salePositionCurrencySymbol,
                            salePositionPriceWithDiscount.formatBigDecimal(),
                            salePositionCurrencySymbol
                        )
                    // The percentage is passed unformatted, so how 12.5 prints depends on the
                    // string resource's format.
                    SalePositionDiscountViewModel.DiscountAmountTypeSelected.PERCENTAGE -> {
                        view.resources?.getString(
                            R.string.sale_position_discount_calculation_percents,
                            salePositionPrice.formatBigDecimal(),
                            salePositionCurrencySymbol,
                            enteredDiscount,
                            salePositionPriceWithDiscount.formatBigDecimal(),
                            salePositionCurrencySymbol
                        )
                    }
                }
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        "app:discountState",
        "app:discountMaxPercent",
        "app:discountMaxValue",
        "app:salePositionCurrencySymbol",
        "app:discountAmountTypeSelected"
    )
    /**
     * Serves two views told apart by id. The error view hides for CORRECT_VALUE and shows the
     * limit or exceed-price message otherwise. The hint view shows the limit only for
     * CORRECT_VALUE. A view with any other id is left untouched.
     */
    fun applyLimitations(
        view: TextView,
        discountState: SalePositionDiscountViewModel.DiscountState,
        discountMaxPercent: BigDecimal?,
        discountMaxValue: BigDecimal?,
        salePositionCurrencySymbol: String,
        discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected
    ) {
        when (view.id) {
            // States not listed below leave the error view's text and visibility unchanged.
            R.id.discountLimitErrorTextView -> when (discountState) {
                SalePositionDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                    view.visibility = View.GONE
                }
                // Going over the configured limit reuses the same limit text as the hint, here
                // shown as the error.
                SalePositionDiscountViewModel.DiscountState.MORE_THAN_LIMITATION -> {
                    applySettingsLimitations(
                        view,
                        discountMaxPercent,
                        discountMaxValue,
                        salePositionCurrencySymbol,
                        discountAmountTypeSelected
                    )
                }
                // MORE_THAN_SALE_PRICE shows a fixed message without the limits.
                SalePositionDiscountViewModel.DiscountState.MORE_THAN_SALE_PRICE -> {
                    view.text = view.resources?.getString(R.string.sale_position_discount_exceed_price)
                    view.visibility = View.VISIBLE
                }
                else -> {
                }
            }
            // For the hint view, every state but CORRECT_VALUE hides it, leaving room for the
            // error view.
            R.id.discountLimitTextView -> when (discountState) {
                SalePositionDiscountViewModel.DiscountState.CORRECT_VALUE -> {
                    applySettingsLimitations(
                        view,
                        discountMaxPercent,
                        discountMaxValue,
                        salePositionCurrencySymbol,
                        discountAmountTypeSelected
                    )
                }
                else -> {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both limits must be present even in PERCENTAGE mode, which prints only the percent; if
     * either is null the view is hidden.
     */
    private fun applySettingsLimitations(
        view: TextView,
        discountMaxPercent: BigDecimal?,
        discountMaxValue: BigDecimal?,
        salePositionCurrencySymbol: String,
        discountAmountTypeSelected: SalePositionDiscountViewModel.DiscountAmountTypeSelected
    ) {
        if (discountMaxPercent == null || discountMaxValue == null) {
            view.visibility = View.GONE
        } else {
            view.text = when (discountAmountTypeSelected) {
                // The absolute text shows the maximum amount with its currency and also the
                // maximum percent, which is left unformatted.
                SalePositionDiscountViewModel.DiscountAmountTypeSelected.ABSOLUTE ->
                    view.resources?.getString(
                        R.string.sale_position_discount_limit_absolute,
                        discountMaxValue.formatBigDecimal(),
                        salePositionCurrencySymbol,
                        discountMaxPercent
                    )
                SalePositionDiscountViewModel.DiscountAmountTypeSelected.PERCENTAGE ->
                    view.resources?.getString(
                        R.string.sale_position_discount_limit_percents,
                        discountMaxPercent
                    )
            }
            view.visibility = View.VISIBLE
        }
    }

    /**
     * A new DecimalFormat with pattern 0.00 is built on each call. It always prints two fraction
     * digits and at least one integer digit, so 5 gives 5.00 and 0.5 gives 0.50. Its default
     * HALF_EVEN rounding turns 1.005 into 1.00, and the decimal separator follows the default
     * locale.
     */
    private fun BigDecimal.formatBigDecimal() =
        DecimalFormat("0.00").format(this)
}
