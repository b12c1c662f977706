/*
 * Adds spacing around good-position rows in the marks list and leaves error rows with the default
 * offsets. Good rows get a large margin on both sides, and a smaller gap above and below, except
 * at the very first and last adapter positions.
 */
package ru.melnenia.features.marksvalidationnew.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.features.marksvalidationnew.R

class GoodNameItemDecorator @Inject constructor(resources: Resources) : RecyclerView.ItemDecoration() {

    /**
     * Dimensions are read once at construction and truncated to whole pixels.
     */
    private val margin = resources.getDimension(R.dimen.margin_default_large).toInt()
    private val marginVerticalBetweenItems = resources.getDimension(R.dimen.margin_default_semi_small).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // A view being removed or not yet bound has no position, so no offsets are set for it at
        // all.
        val position = parent.getChildAdapterPosition(view).let {
            if (it != RecyclerView.NO_POSITION) it else null
        }
        val itemsCount = adapter?.itemCount
        if (itemsCount != null && position != null) {
            if (parent.adapter?.getItemViewType(position) == GoodNamesAdapter.TYPE_UI_MODEL) {
                // With 3 items, position 0 gets top=margin and bottom=between, position 2 gets
                // bottom=margin. Two neighbouring good rows are separated by twice
                // marginVerticalBetweenItems. The ends are judged against the whole adapter list,
                // so a good row followed by a trailing error row gets only the small bottom gap.
                outRect.set(
                    margin,
                    if (position == 0) margin else marginVerticalBetweenItems,
                    margin,
                    if (position == itemsCount - 1) margin else marginVerticalBetweenItems
                )
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
