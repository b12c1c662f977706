package ru.melnenia.coreui.ui.list

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.lint.annotations.PublicApi

/**
 * Отступ над первым рядом списка и под последним рядом.
 *
 * @param topOffset ресурс отступа над первым рядом, 0 - без отступа.
 * @param bottomOffset ресурс отступа под последним рядом, 0 - без отступа.
 * @param spanCount число элементов в ряду (для сетки).
 */
@PublicApi
class VerticalContentDecoration(
    @DimenRes private val topOffset: Int = 0,
    @DimenRes private val bottomOffset: Int = 0,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val resources = parent.resources

        if (topOffset != 0 && position < spanCount) {
            outRect.top = resources.getDimensionPixelSize(topOffset)
        }
        // The last row starts at the last multiple of spanCount.
        val lastRowStart = (itemCount - 1) / spanCount * spanCount
        if (bottomOffset != 0 && position >= lastRowStart) {
            outRect.bottom = resources.getDimensionPixelSize(bottomOffset)
        }
    }
}
