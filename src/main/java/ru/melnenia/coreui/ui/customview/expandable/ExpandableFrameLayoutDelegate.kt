/*
 * Defines the expand and collapse behaviour that a host layout hands off to a delegate: inflation
 * attributes, measuring, layout, attach and detach, and state changes. newInstance builds the
 * internal implementation from the root view and a Command that the implementation runs on each
 * animation frame.
 */
package ru.melnenia.coreui.ui.customview.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.melnenia.core.tools.mvvm.commands.Command

interface ExpandableFrameLayoutDelegate {
    var expandedState: ExpandedState
    var expandedStateChangeable: Boolean

    fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    fun onLayout(root: ViewGroup, changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    /**
     * childMeasurer measures one child with the given specs. The result is a pair of width and
     * height measure specs for the host to apply.
     */
    fun onMeasure(root: ViewGroup, childMeasurer: (View, Int, Int) -> Unit, widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int>
    fun onAttachedToWindow(root: View)
    fun onDetachedFromWindow(root: View)
    fun setOnExpandedStateChangedListener(listener: OnExpandedStateChangedListener?)
    fun setExpandedStateAnimated(expandedState: ExpandedState)

    companion object {
        fun newInstance(root: View, requestLayoutCommand: Command): ExpandableFrameLayoutDelegate {
            return ExpandableFrameLayoutDelegateImpl(root, requestLayoutCommand)
        }
    }

}
