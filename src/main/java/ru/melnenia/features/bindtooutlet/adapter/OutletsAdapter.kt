/*
 * Shows paged outlets in a RecyclerView and reports taps to the callback given at construction.
 * Each holder inflates one data-bound item layout. The diff callback matches items by guid and
 * redraws them only when equality reports a difference.
 */
package ru.melnenia.features.bindtooutlet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.features.bindtooutlet.databinding.ItemOutletForBindToOutletBinding

class OutletsAdapter(
    private val _clickListener: (Outlet) -> Unit
) : PagingDataAdapter<Outlet, OutletsViewHolder>(
    object : DiffUtil.ItemCallback<Outlet>() {

        override fun areItemsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
            // Rows match by guid alone, so an outlet whose other fields changed is shown as an
            // update of the same row.
            return oldItem.guid == newItem.guid
        }

        override fun areContentsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: OutletsViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet. The binding then
        // receives null, and taps on that row do nothing.
        val outlet = getItem(position)
        holder.binding.outlet = outlet

        holder.itemView.setOnClickListener {
            if (outlet != null) _clickListener(outlet)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletsViewHolder {
        val binding = ItemOutletForBindToOutletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OutletsViewHolder(binding)
    }
}
