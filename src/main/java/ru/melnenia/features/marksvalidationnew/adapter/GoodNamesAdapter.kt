/*
 * Shows the marks-validation list, where each entry is either a marked good position or an error
 * message. getItemViewType maps the item's subclass to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder back to fill it. DiffUtil compares
 * submitted lists by marking code or error text. Good rows are numbered by their place among good
 * rows only, and their quantity text depends on the unit of measure and the package size.
 */
package ru.melnenia.features.marksvalidationnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import javax.inject.Inject
import ru.melnenia.api.models.Uom
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.features.marksvalidationnew.MarkedPositionItem
import ru.melnenia.features.marksvalidationnew.R
import ru.melnenia.features.marksvalidationnew.databinding.AdapterItemGoodNameNewBinding
import ru.melnenia.features.marksvalidationnew.databinding.AdapterItemMarketPositionErrorBinding

class GoodNamesAdapter @Inject constructor() : ListAdapter<MarkedPositionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * "0" rounds to a whole number (2.75 gives "3"), and "0.###" keeps up to three fraction digits
     * (2.5 gives "2.5").
     */
    val formatter = DecimalFormat("0")
    val fractionalFormatter = DecimalFormat("0.###")
    /**
     * Pads the row number to at least two digits, so 3 gives "03" and 123 stays "123".
     */
    val orderFormatter = DecimalFormat("00")

    /**
     * TYPE_UI_MODEL is also read by GoodNameItemDecorator to decide which rows get margins.
     */
    companion object {
        const val TYPE_UI_MODEL = 0
        const val TYPE_ERROR = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UI_MODEL -> GoodViewHolder(AdapterItemGoodNameNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ERROR -> ErrorViewHolder(AdapterItemMarketPositionErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Any item that is neither subclass throws here, before a holder is ever created for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MarkedPositionItem.MarkedPositionUiModel -> TYPE_UI_MODEL
            is MarkedPositionItem.MarkedPositionError -> TYPE_ERROR
            else -> throw IllegalArgumentException("Unknown type at position $position")
        }
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing each subclass with its own
     * holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MarkedPositionItem.MarkedPositionUiModel -> (holder as GoodViewHolder).bind(item)
            is MarkedPositionItem.MarkedPositionError -> (holder as ErrorViewHolder).bind(item)
        }
    }

    private object DIFF_CALLBACK : DiffUtil.ItemCallback<MarkedPositionItem>() {
        /**
         * Items of different subclasses are never the same item, so switching between an error and
         * a position animates as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: MarkedPositionItem, newItem: MarkedPositionItem): Boolean {
            return when {
                oldItem is MarkedPositionItem.MarkedPositionUiModel && newItem is MarkedPositionItem.MarkedPositionUiModel -> {
                    oldItem.markingCode == newItem.markingCode
                }
                oldItem is MarkedPositionItem.MarkedPositionError && newItem is MarkedPositionItem.MarkedPositionError -> {
                    oldItem.errorText == newItem.errorText
                }
                else -> false
            }
        }

        /**
         * Contents count as unchanged only when the items' own equals says so, and then the row is
         * not rebound.
         */
        override fun areContentsTheSame(oldItem: MarkedPositionItem, newItem: MarkedPositionItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class GoodViewHolder(
        private val binding: AdapterItemGoodNameNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: MarkedPositionItem.MarkedPositionUiModel) {
            val resources = binding.root.resources

            // A missing or non-Uom unit falls back to whole-number formatting.
            val quantityFormatter = (uiModel.dealPosition.uom as? Uom)
                ?.let { uom -> if (uom.isFractional) fractionalFormatter else formatter }
                ?: formatter

            // The symbol is not shown when it matches the retail lite mode symbol
            val uomSymbol = (uiModel.dealPosition.uom as? Uom)
                ?.let { uom ->
                    if (uom.symbol != uom.retailLiteModeSymbol) {
                        uom
                    } else {
                        null
                    }
                }?.symbol

            // Error rows are skipped, so for [Error, A, B] item B gets index 1 and is shown as
            // "02". indexOf uses equals, so equal items both get the first matching index.
            val currentMaterialItemIndex = currentList
                .filterIsInstance(MarkedPositionItem.MarkedPositionUiModel::class.java)
                .indexOf(uiModel)

            binding.goodNameMaterialTextView.text = resources.getString(
                R.string.marks_validation_new_position_name,
                orderFormatter.format(currentMaterialItemIndex + 1),
                uiModel.dealPosition.name
            )
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            if (uiModel.showQuantity) {
                binding.goodQuantityMaterialTextView.isVisible = true
                val formattedQuantity = formatQuantity(quantityFormatter, uiModel.forQuantity, uiModel.isPartOfPackageOf)
                // Without a symbol to show, the quantity is displayed alone using the without-uom
                // string.
                val finalQuantity = if (uomSymbol != null) {
                    itemView.resources.getString(R.string.marks_validation_new_quantity, formattedQuantity, uomSymbol)
                } else {
                    null
                } ?: itemView.resources.getString(R.string.marks_validation_new_quantity_without_uom, formattedQuantity)
                binding.goodQuantityMaterialTextView.text = finalQuantity
            } else {
                binding.goodQuantityMaterialTextView.isGone = true
            }
        }

        /**
         * With a package size, the quantity is wrapped in the "out of" string together with that
         * size, otherwise the formatted number is returned as is.
         */
        private fun formatQuantity(formatter: DecimalFormat, quantity: Double, packageOf: Int?): String {
            val quantityText = if (packageOf != null) {
                itemView.resources.getString(R.string.marks_validation_new_quantity_out_of, formatter.format(quantity), packageOf)
            } else {
                null
            } ?: formatter.format(quantity)

            return quantityText
        }
    }

    inner class ErrorViewHolder(
        private val binding: AdapterItemMarketPositionErrorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(error: MarkedPositionItem.MarkedPositionError) {
            binding.errorTextView.setText(error.errorText)
        }
    }
}
