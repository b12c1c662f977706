/*
 * Adds spacing around sales list rows. Every row gets side margins and a bottom gap. Rows of view
 * type 1 get a doubled top gap, and the last row gets a doubled bottom gap.
 */
package ru.melnenia.features.sales.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SaleItemDecoration(private val gap: Int, private val marginLeftRight: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, so no offsets are set.
        if (position < 0) {
            return
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }

        val viewType = parent.adapter?.getItemViewType(position)

        outRect.left = marginLeftRight
        outRect.right = marginLeftRight
        outRect.top = 0
        outRect.bottom = gap
        // items of view type 1 get a double gap above
        if (viewType == 1) {
            outRect.top = gap * 2
        }
        // With a gap of 8, a last row of type 1 gets top 16 and bottom 16.
        if (position == itemCount - 1) {
            outRect.bottom = gap * 2
        }
    }
}
