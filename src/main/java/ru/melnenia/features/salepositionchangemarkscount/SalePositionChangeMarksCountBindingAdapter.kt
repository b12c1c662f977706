/*
 * Supplies data-binding adapters for the change-marks-count screen: the position name, the
 * quantity with its unit symbol, and an optional maximum-quantity label. Each adapter is a
 * JvmStatic member of an object, so the generated binding code can call it directly with the view
 * and the bound values.
 */
package ru.melnenia.features.salepositionchangemarkscount

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.jvm.JvmStatic
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition

object SalePositionChangeMarksCountBindingAdapter {

    @BindingAdapter("dealPositionName")
    @JvmStatic
    fun bindDealPositionName(view: TextView, position: DealPosition?) {
        view.text = position?.name
    }

    @BindingAdapter(value = ["quantity", "uom"])
    @JvmStatic
    fun bindDealPositionQuantity(view: TextView, quantity: Int?, uom: Uom?) {
        // If either value is null, the text is left as it was rather than cleared.
        if (quantity != null && uom != null) {
            val dfs = DecimalFormatSymbols()
            // A space is used as the grouping separator and digits are grouped in threes, so a
            // quantity of 1234567 appears as "1 234 567".
            dfs.groupingSeparator = ' '
            val numberFormat = DecimalFormat()
            numberFormat.groupingSize = 3
            numberFormat.decimalFormatSymbols = dfs
            val onlyNumber = numberFormat.format(quantity)

            view.text = view.resources.getString(
                R.string.sale_position_change_marks_count_quantity_format,
                onlyNumber,
                uom.symbol
            )
        }
    }

    @BindingAdapter(value = ["maxQuantity"])
    @JvmStatic
    fun bindMaxQuantity(view: TextView, maxQuantity: Int?) {
        view.text = maxQuantity?.let { view.resources.getString(R.string.integer_quantity_max_value, it) }
        // A null maximum hides the view entirely instead of showing empty text.
        view.visibility = if (maxQuantity != null) View.VISIBLE else View.GONE
    }
}
