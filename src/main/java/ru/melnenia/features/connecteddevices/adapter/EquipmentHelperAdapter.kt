/*
 * Renders a list of help rows, each picked by a view type constant and optionally filled with a
 * string resource. Callers fill the public items list directly, and the adapter doesn't notify
 * itself of those changes. Text rows resolve their resource through the context given at
 * construction.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EquipmentHelperAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * first is a view type constant; second is a string resource id, required for body and header
     * rows and ignored for divider and space rows.
     */
    val items: MutableList<Pair<Int, Int?>> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        DIVIDER_VIEW_TYPE -> EquipmentHelperDividerItemViewHolder.from(parent)
        BODY_VIEW_TYPE -> EquipmentHelperBodyItemViewHolder.from(parent)
        HEADER_LARGE_VIEW_TYPE -> EquipmentHelperHeaderLargeItemViewHolder.from(parent)
        HEADER_SMALL_VIEW_TYPE -> EquipmentHelperHeaderSmallItemViewHolder.from(parent)
        SPACE_LARGE_VIEW_TYPE -> EquipmentHelperSpaceLargeItemViewHolder.from(parent)
        SPACE_SMALL_VIEW_TYPE -> EquipmentHelperSpaceSmallItemViewHolder.from(parent)
        else -> throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DIVIDER_VIEW_TYPE -> {
            }
            BODY_VIEW_TYPE -> (holder as EquipmentHelperBodyItemViewHolder).bind(
                context.getString(items[position].second ?: throw IllegalArgumentException())
            )
            HEADER_LARGE_VIEW_TYPE -> (holder as EquipmentHelperHeaderLargeItemViewHolder).bind(
                context.getString(items[position].second ?: throw IllegalArgumentException())
            )
            HEADER_SMALL_VIEW_TYPE -> (holder as EquipmentHelperHeaderSmallItemViewHolder).bind(
                context.getString(items[position].second ?: throw IllegalArgumentException())
            )
            SPACE_LARGE_VIEW_TYPE -> {
            }
            SPACE_SMALL_VIEW_TYPE -> {
            }
        }
    }

    /**
     * Example: [(3, id1), (1, null), (2, id2)] gives a large header, a divider, then a body; a
     * type outside 1 to 6 throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.size

    companion object {
        const val DIVIDER_VIEW_TYPE = 1
        const val BODY_VIEW_TYPE = 2
        const val HEADER_LARGE_VIEW_TYPE = 3
        const val HEADER_SMALL_VIEW_TYPE = 4
        const val SPACE_LARGE_VIEW_TYPE = 5
        const val SPACE_SMALL_VIEW_TYPE = 6
    }
}
