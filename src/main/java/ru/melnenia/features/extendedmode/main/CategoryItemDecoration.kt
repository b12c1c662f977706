/*
 * Spaces category cells in a list laid out two to a row. Every cell gets small left and right
 * margins, and a medium bottom margin unless it sits in the last row.
 */
package ru.melnenia.features.extendedmode.main

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.extendedmode.R

class CategoryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0

        // если в списке нет элементов, то не обвешиваем их отступами
        if (itemCount == 0) {
            return
        }

        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        // This is a row count, not a row index. For example, 5 items give (5 - 1) / 2 + 1 = 3
        // rows, so the last row index is 2. Only position 4 (4 / 2 = 2) is left without bottom
        // spacing.
        val maxLaneIndex = (itemCount - 1) / ITEMS_COUNT_IN_LANE + 1
        val itemOffsetDefaultHorizontal = view.resources.getDimensionPixelSize(R.dimen.margin_default_small)

        outRect.left = itemOffsetDefaultHorizontal
        outRect.right = itemOffsetDefaultHorizontal

        // нижний отступ есть у всех рядов, кроме последнего
        if (childAdapterPosition / ITEMS_COUNT_IN_LANE != maxLaneIndex - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.margin_default_medium)
        }
    }

    private companion object {
        const val ITEMS_COUNT_IN_LANE: Int = 2
    }
}
