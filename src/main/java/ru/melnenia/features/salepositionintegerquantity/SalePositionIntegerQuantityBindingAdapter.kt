/*
 * Data-binding adapters that show a deal position's name, its integer quantity with a unit symbol,
 * and an optional maximum-quantity hint in TextViews. They are static so layout attributes can
 * call them, and the name and quantity adapters leave the view unchanged when any input is null.
 */
package ru.melnenia.features.salepositionintegerquantity

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition

object SalePositionIntegerQuantityBindingAdapter {

    @JvmStatic
    @BindingAdapter("dealPositionName")
    fun bindDealPositionName(view: TextView, position: DealPosition?) {
        position ?: return

        view.text = position.name
    }

    @JvmStatic
    @BindingAdapter("quantity", "uom")
    fun bindDealPositionQuantity(view: TextView, quantity: Int?, uom: Uom?) {
        quantity ?: return
        uom ?: return

        val formatSymbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
        }

        val decimalFormat = DecimalFormat().apply {
            groupingSize = 3
            decimalFormatSymbols = formatSymbols
        }

        // For example, 1234567 is grouped in threes with spaces as "1 234 567", followed by a
        // space and the unit symbol.
        view.text = decimalFormat.format(quantity) + " " + uom.symbol
    }

    @JvmStatic
    @BindingAdapter("maxQuantity")
    fun bindMaxQuantity(view: TextView, maxQuantity: Int?) {
        view.text = maxQuantity?.let {
            view.resources.getString(R.string.integer_quantity_max_value, it)
        }

        // A null maximum clears the text and hides the view.
        view.isVisible = maxQuantity != null
    }

}
