/*
 * Data binding adapters that fill the TextViews of the per-unit sale price screen from a
 * DealPosition and the typed price string. Each adapter writes text only when all of its inputs
 * are non-null. Otherwise the view keeps the text it already had. The total is recomputed from the
 * typed string on every binding.
 */
package ru.melnenia.features.salepositionpriceperunit

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.extentions.roundToLongHalfUp
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.toReadableString

object SalePositionPricePerUnitBindingAdapter {

    @BindingAdapter("dealPositionName")
    @JvmStatic
    fun bindDealPositionName(view: TextView, position: DealPosition?) {
        if (position != null) {
            view.text = position.name
        }
    }

    @BindingAdapter("positionQuantity")
    @JvmStatic
    fun bindDealPositionQuantity(view: TextView, dealPosition: DealPosition?) {
        if (dealPosition != null) {
            // The position's uom must be a non-null Uom here. The quantity is formatted without
            // its symbol, and the symbol is appended after a space.
            val uom = dealPosition.uom as Uom
            view.text = QuantityFormatter(view.resources)
                .formatWithoutUomSymbol(dealPosition.quantity, uom) + " ${uom.symbol}"
        }
    }

    @BindingAdapter("editablePrice", "positionMoney")
    @JvmStatic
    fun bindEditablePrice(view: TextView, editablePrice: String?, position: DealPosition?) {
        val salePriceMoney = position?.salePrice
        if (editablePrice != null && salePriceMoney != null) {
            view.text = "$editablePrice ${salePriceMoney.currencySymbol()}"
        }
    }

    @BindingAdapter("totalPrice", "positionTotal")
    @JvmStatic
    fun bindTotalSum(view: TextView, editablePrice: String?, position: DealPosition?) {
        val salePriceMoney = position?.salePrice
        val uom = position?.uom as? Uom
        if (editablePrice != null && position != null && salePriceMoney != null && uom != null) {
            // The typed string is parsed to a number, multiplied by the quantity and rounded half
            // up to a Long. For example, a product of 7.5 becomes 8, which is then wrapped with
            // the sale price's currency.
            val priceValue = editablePrice.localizedToPriceValue()
            val amount = Money(
                value = (priceValue * position.quantity).roundToLongHalfUp(),
                currency = salePriceMoney.currency
            )
            view.text = amount.toReadableString()
        }
    }
}
