/*
 * Holds one date row of the sales list. The companion inflates the row binding, and bind sets the
 * date variable and flushes it at once.
 */
package ru.melnenia.features.sales.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.OffsetDateTime
import ru.melnenia.features.sales.databinding.ItemDateForSalesBinding

class DateItemViewHolder private constructor(
    private val binding: ItemDateForSalesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(date: OffsetDateTime) {
        binding.date = date
        // Applies the new date now rather than on a later frame, so recycled rows do not briefly
        // show a stale date.
        binding.executePendingBindings()
    }

    companion object {

        fun from(parent: ViewGroup): DateItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemDateForSalesBinding.inflate(layoutInflater, parent, false)
            return DateItemViewHolder(binding)
        }
    }
}
