/*
 * Data binding adapter that lets a layout set a sale attribute on an InformationView, passing the
 * bound Sale, possibly null, to the view's bind method.
 */
package ru.melnenia.features.scanningcore

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.features.scanningcore.views.InformationView
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CameraScanningCoreBindingAdapter {

    @JvmStatic
    @BindingAdapter("sale")
    fun bindSaleToInformationView(informationView: InformationView, sale: Sale?) {
        informationView.bind(sale = sale)
    }
}
