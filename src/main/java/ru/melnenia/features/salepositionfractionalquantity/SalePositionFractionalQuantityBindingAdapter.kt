/*
 * Data binding adapters that put a deal position's name, and a quantity with its unit symbol, into
 * TextViews.
 */
package ru.melnenia.features.salepositionfractionalquantity

import android.widget.TextView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition

object SalePositionFractionalQuantityBindingAdapter {

    @JvmStatic
    @BindingAdapter("dealPositionName")
    fun bindDealPositionName(view: TextView, position: DealPosition?) {
        // A null position leaves the view's current text unchanged.
        position?.let { view.text = it.name }
    }

    @JvmStatic
    @BindingAdapter("quantity", "uom")
    fun bindDealPositionQuantity(view: TextView, quantity: String?, uom: Uom?) {
        // Both values are needed; if either is null the old text stays. For example, "2.5" and
        // "kg" give "2.5 kg".
        if (quantity != null && uom != null) {
            view.text = "$quantity ${uom.symbol}"
        }
    }
}
