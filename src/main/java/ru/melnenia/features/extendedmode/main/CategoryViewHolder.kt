/*
 * Shows one FeatureType as a category cell with a tinted circle, an icon and a name, and reports
 * clicks by adapter position. Three when expressions without an else branch map each type to its
 * color, drawable and string resource. Because of that, adding a FeatureType value fails
 * compilation until all three cover it.
 */
package ru.melnenia.features.extendedmode.main

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.coreui.extentions.tint
import ru.melnenia.features.extendedmode.FeatureType
import ru.melnenia.features.extendedmode.R
import ru.melnenia.features.extendedmode.databinding.ItemFeatureCategoryForExtendedModeBinding

class CategoryViewHolder(
    private val _binding: ItemFeatureCategoryForExtendedModeBinding,
    private val _clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(_binding.getRoot()) {

    init {
        itemView.setOnClickListener {
            // bindingAdapterPosition is negative (NO_POSITION) while the holder is unbound or its
            // item is being removed. Such clicks are dropped rather than passed on as an invalid
            // index.
            if (bindingAdapterPosition >= 0) {
                _clickListener(bindingAdapterPosition)
            }
        }
    }

    /**
     * Runs on every bind and sets all three views, so a recycled holder keeps nothing from the
     * type it showed before.
     */
    fun bind(type: FeatureType) {
        _binding.categoryCircleImageView.tint(getCategoryCircleColorResId(type))
        _binding.categoryImageView.setImageResource(getCategoryIconResId(type))
        _binding.categoryTextView.setText(getCategoryNameStringResId(type))
    }

    @ColorRes
    private fun getCategoryCircleColorResId(type: FeatureType): Int {
        // SCANNING and API map to the same color, so those two cells differ only by icon and name.
        return when (type) {
            FeatureType.ONLINE_CASH_REGISTERS -> R.color.extended_1
            FeatureType.CATALOG -> R.color.extended_2
            FeatureType.MARKING -> R.color.extended_3
            FeatureType.INTEGRATIONS -> R.color.extended_4
            FeatureType.SCANNING -> R.color.extended_5
            FeatureType.API -> R.color.extended_5
        }
    }

    @DrawableRes
    private fun getCategoryIconResId(type: FeatureType): Int {
        // Unlike the colors, each type here has its own drawable.
        return when (type) {
            FeatureType.ONLINE_CASH_REGISTERS -> R.drawable.ic_terminal_for_extended_mode
            FeatureType.CATALOG -> R.drawable.ic_list_for_extended_mode
            FeatureType.MARKING -> R.drawable.ic_qr_for_extended_mode
            FeatureType.INTEGRATIONS -> R.drawable.ic_settings_for_extended_mode
            FeatureType.SCANNING -> R.drawable.ic_scanner_for_extended_mode
            FeatureType.API -> R.drawable.ic_server_for_extended_mode
        }
    }

    @StringRes
    private fun getCategoryNameStringResId(type: FeatureType): Int {
        return when (type) {
            FeatureType.ONLINE_CASH_REGISTERS -> R.string.extended_mode_online_cash_register
            FeatureType.CATALOG -> R.string.extended_mode_catalog
            FeatureType.MARKING -> R.string.extended_mode_marking
            FeatureType.INTEGRATIONS -> R.string.extended_mode_integrations
            FeatureType.SCANNING -> R.string.extended_mode_scanning
            FeatureType.API -> R.string.extended_mode_api
        }
    }
}
