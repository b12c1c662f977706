/*
 * Data binding adapters that format deal position and sale values into TextViews and a
 * MarkStatusView. Each public method is bound to one or more XML attributes. Most of them do
 * nothing when their input is null, keeping the view's previous content, while the discount title
 * and mark status adapters also toggle visibility. Quantity text comes from one of two private
 * formatters, chosen by whether a package size is given.
 */
package ru.melnenia.features.opensale.adapters

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.AdditionalDealPositionAttributes
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.customview.MarkStatusView
import ru.melnenia.features.opensale.SaleDiscountInfo
import java.text.DecimalFormat

internal object DealPositionBindingAdapter {
    /**
     * Fractional units print up to three decimals, so 1.5 gives "1.5" and 2.0 gives "2". Other
     * units print an integer rounded half-even by DecimalFormat, so 2.5 gives "2". The unit symbol
     * is left out when it equals the unit's retailLiteModeSymbol.
     */
    private fun formatQuantityWithUom(res: Resources, quantity: Double, uom: Uom): String
    {
        val format = DecimalFormat(
            if (uom.isFractional) "0.###"
            else "0"
        )
        return if (uom.symbol == uom.retailLiteModeSymbol) {
            res.getString(R.string.open_sale_quantity_format_without_uom, format.format(quantity))
        } else {
            res.getString(R.string.open_sale_quantity_format, format.format(quantity), uom.symbol)
        }
    }
    private fun formatQuantityWithUomAsPackageOf(res: Resources, quantity: Double, uom: Uom, packageOf : Int): String =
        DecimalFormat(
            if (uom.isFractional) "0.###"
            else "0"
        ).format(quantity).let { res.getString(R.string.open_sale_quantity_package_of_format, it, packageOf, uom.symbol) }

    /**
     * All three attributes are required together. A null quantity or unit leaves the text
     * unchanged, and a non-null packageOf switches to the package format, which always includes
     * the symbol.
     */
    @BindingAdapter("quantity", "uom", "packageOf")
    @JvmStatic
    fun bindQuantityToTextView(textView: TextView, quantity : Double?, uomRef: Reference<Uom>?, packageOf: Int?) {
        val res = textView.resources
        if (quantity == null) return
        val uom = (uomRef ?: return) as Uom
        textView.text = packageOf?.let { formatQuantityWithUomAsPackageOf(res, quantity, uom, packageOf) }
            ?: formatQuantityWithUom(res, quantity, uom)
    }

    @BindingAdapter("onlySaleDiscountTitle")
    @JvmStatic
    fun bindOnlySaleDiscountTitleToTextView(textView: TextView, saleDiscountInfo : SaleDiscountInfo?) {
        textView.visibility = if (saleDiscountInfo?.onlySaleDiscountPercentage == null) View.GONE else View.VISIBLE
        textView.apply {
            if (saleDiscountInfo?.onlySaleDiscountPercentage != null) {
                // The title string depends on whether onlySaleDiscount is present, and the
                // percentage is its format argument.
                text = resources.getString(
                    if (saleDiscountInfo.onlySaleDiscount == null)
                    R.string.open_sale_discount_title_only_sale_discount_when_sale_without_positions
                    else R.string.open_sale_discount_title_only_sale_discount_when_sale_with_positions,
                    saleDiscountInfo.onlySaleDiscountPercentage
                )
            }
        }
    }

    @BindingAdapter("price")
    @JvmStatic
    fun bindPriceToTextView(textView: TextView, money: Money?) {
        val price = money?.toReadableString()
        // A null Money or a null readable string leaves the previous text in place.
        if (price != null) textView.text = price
    }

    @BindingAdapter("totalSum")
    @JvmStatic
    fun bindTotalSumToTextView(textView: TextView, money : Money) {
        textView.text = textView.resources.getString(R.string.open_sale_total_format, money.toReadableString())
    }

    @BindingAdapter("additionalInfo")
    @JvmStatic
    fun bindAdditionalInfoToTextView(textView: TextView, attributes: AdditionalDealPositionAttributes?) {
        val res = textView.resources
        val supplierName = attributes?.supplierName ?: ""
        val supplierINN = attributes?.supplierInn ?: ""

        val info = StringBuilder().apply {
            // With only an INN, such as "123", the text becomes "123 " with a trailing space. If
            // both values are blank, the text is cleared.
            if (supplierINN.isNotBlank()) append("$supplierINN ")
            if (supplierName.isNotBlank()) append(supplierName)
        }

        if (info.isNotBlank()) textView.text = res.getString(R.string.open_sale_customer_info_format, info)
        else textView.text = null
    }

    @BindingAdapter("markStatus")
    @JvmStatic
    fun bindMarkStatusToTextView(markStatusView: MarkStatusView, position: DealPosition?) {
        val markStatus = position?.markStatus
        markStatusView.markStatus = markStatus
        // The view is hidden whenever the position or its mark status is null.
        markStatusView.visibility = if (markStatus == null) View.GONE else View.VISIBLE
    }
}
