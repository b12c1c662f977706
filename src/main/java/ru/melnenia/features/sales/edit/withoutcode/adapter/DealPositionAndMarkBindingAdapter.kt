package ru.melnenia.features.sales.edit.withoutcode.adapter

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.coreui.ui.customview.MarkStatusView
import ru.melnenia.features.sales.edit.withoutcode.R

object DealPositionAndMarkBindingAdapter {
    @JvmStatic
    @BindingAdapter("quantity", "uom", "packageOf")
    fun bindQuantityToTextView(textView: TextView, quantity: Double?,
                               uomRef: Reference<Uom>?, packageOf: Int?) {
        val res = textView.resources
        // If quantity or uom is missing, the text is left as it was rather than cleared.
        if (quantity == null || uomRef == null) return

        // The cast throws ClassCastException when the Reference passed in is not itself a Uom.
        val uom = uomRef as Uom

        // Any non-null packageOf switches to the "package of X" string, even when uom is the Lite
        // symbol.
        textView.text = if (packageOf != null) {
            formatQuantityWithUomAsPackageOf(res, quantity, uom, packageOf) ?:
            formatQuantityWithUom(res, quantity, uom)
        } else {
            formatQuantityWithUom(res, quantity, uom)
        }
    }

    @JvmStatic
    @BindingAdapter("barcode")
    fun barcodeToTextView(textView: TextView, barcode: String?) {
        textView.text = textView.resources.getString(R.string.barcode, barcode)
        // A null barcode hides the view.
        textView.visibility = if (barcode == null) View.GONE else View.VISIBLE
    }

    /**
     * Отображает количество позиции с единицей измерения:
     * - Если наименование ЕИ соответствует символу режима "Лайт", не отображаем ЕИ.
     * - В остальных случаях отображаем количество с ЕИ.
     * - Для дробных ЕИ количество выводится с точностью до трёх знаков после запятой.
     */
    private fun formatQuantityWithUom(res: Resources, quantity: Double, uom: Uom): String {
        // With "0.###", 2.5 prints "2.5" and 2.0 prints "2". With "0", 2.7 prints "3". The decimal
        // separator follows the default locale.
        val format = DecimalFormat(if (uom.isFractional) "0.###" else "0")
        return if (uom.symbol == uom.retailLiteModeSymbol) {
            res.getString(R.string.open_sale_quantity_format_without_uom,
                format.format(quantity))
        } else {
            res.getString(R.string.open_sale_quantity_format,
                format.format(quantity), uom.symbol)
        }
    }

    /**
     * Отображает количество позиции с пометкой "в пачке по X" и единицей измерения.
     * Для дробных ЕИ количество выводится с точностью до трёх знаков после запятой.
     */
    private fun formatQuantityWithUomAsPackageOf(res: Resources, quantity: Double, uom: Uom,
                                                 packageOf: Int): String {
        // This uses the same rounding as formatQuantityWithUom, so both strings show the same
        // number.
        val format = DecimalFormat(if (uom.isFractional) "0.###" else "0")
        return res.getString(R.string.open_sale_quantity_package_of_format,
            format.format(quantity), packageOf, uom.symbol)
    }

    /**
     * Отображает статус маркировки позиции; если статуса нет, view скрывается.
     */
    @JvmStatic
    @BindingAdapter("markStatus")
    fun bindMarkStatusToTextView(markStatusView: MarkStatusView, position: DealPosition?) {
        // A null position gives a null status, which hides the view.
        val markStatus = position?.markStatus
        markStatusView.markStatus = markStatus
        markStatusView.visibility = if (markStatus == null) View.GONE else View.VISIBLE
    }
}
