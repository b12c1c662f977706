/*
 * Handles expanding and collapsing for a host view that stacks its children vertically. The
 * collapsed height is the first child's measured height and the expanded height is the sum of all
 * children's heights. The expandedState setter switches height at once on the next layout, while
 * setExpandedStateAnimated and clicks on the root animate the measured height with a
 * ValueAnimator. Each frame runs requestLayoutCommand, and onMeasure then reports the animated
 * height. onAttachedToWindow installs the click and frame listeners and onDetachedFromWindow
 * removes them.
 */
package ru.melnenia.coreui.ui.customview.expandable

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.core.view.children
import java.lang.ref.WeakReference
import kotlin.math.abs
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.R

internal class ExpandableFrameLayoutDelegateImpl(
    root: View,

    private val requestLayoutCommand: Command,

    ) : ExpandableFrameLayoutDelegate {

    /**
     * When false, every state change is ignored, including the expandedState setter. It is read
     * after the initial state in initialize.
     */
    override var expandedStateChangeable: Boolean = true
    override var expandedState: ExpandedState
        get() = state
        set(value) {
            // Layout is requested even when setState ignores the change.
            setState(value)
            rootViewReference.get()?.requestLayout()
        }

    private var collapsedHeight = 0
    private var expandedHeight = 0
    /**
     * Once set, children are no longer re-measured while an animation runs, so both target heights
     * stay fixed mid-animation.
     */
    private var allChildMeasured = false

    private var state: ExpandedState = ExpandedState.COLLAPSED

    private var onStateChangedListener: OnExpandedStateChangedListener? = null

    private val heightAnimator: ValueAnimator = ValueAnimator()
    private val heightAnimationListener =
        ValueAnimator.AnimatorUpdateListener { animation -> requestLayoutCommand.execute(animation) }

    /**
     * Replaced on attach and cleared on detach. After detach, requestLayout, animation targeting
     * and animation start all do nothing.
     */
    private var rootViewReference: WeakReference<View> = WeakReference(root)

    /**
     * Before the animator has an int value, this falls back to the height for the current state.
     */
    private fun getHeightAnimatedValue() = (heightAnimator.animatedValue as? Int)
        ?: getHeightByState()

    private fun setState(newValue: ExpandedState) {
        if (!expandedStateChangeable) return
        // The listener hears only about real changes, so setting the same state twice notifies it
        // once.
        if (newValue != state) {
            state = newValue
            onStateChangedListener?.onExpandedStateChange(newValue)
        }
    }

    override fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableFrameLayout, defStyleAttr, 0)

        heightAnimator.duration =
            typedArray.getInt(R.styleable.ExpandableFrameLayout_changeStateAnimationDuration, DEFAULT_ANIMATION_DURATION).toLong()
        // The attribute is read as an ordinal into values(): 0 gives COLLAPSED and 1 gives
        // EXPANDED.
        setState(ExpandedState.values()[typedArray.getInt(R.styleable.ExpandableFrameLayout_cardState, ExpandedState.COLLAPSED.ordinal)])
        // This is read after the state, so the XML initial state applies even when changes are
        // disabled.
        expandedStateChangeable = typedArray.getBoolean(R.styleable.ExpandableFrameLayout_stateChangeable, true)
        typedArray.recycle()
    }

    @SuppressLint("MissingSuperCall")
    override fun onLayout(root: ViewGroup, changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The children are stacked from the top at the root's full width. With children 40 and 60
        // high, their tops are 0 and 40, collapsedHeight is 40 and expandedHeight is 100.
        expandedHeight = 0

        var previousBottom = 0
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            child.layout(0, previousBottom, root.measuredWidth, previousBottom + child.measuredHeight)
            previousBottom = child.bottom
            if (i == 0) {
                collapsedHeight = child.measuredHeight
            }
            expandedHeight += child.measuredHeight
        }

        // The animator is re-targeted from the root's current measured height after every layout.
        setupAnimationParams(state)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMeasure(
        root: ViewGroup,
        childMeasurer: (View, Int, Int) -> Unit,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ): Pair<Int, Int> {
        if (!allChildMeasured || !heightAnimator.isRunning) {
            collapsedHeight = 0
            expandedHeight = 0

            root.children.forEachIndexed { index, child ->
                childMeasurer(child, widthMeasureSpec, heightMeasureSpec)
                if (index == 0) {
                    collapsedHeight = child.measuredHeight
                }
                expandedHeight += child.measuredHeight
            }

            allChildMeasured = true
        }

        // The root is forced to an exact height: with heights of 40 and 100, a running animation
        // might give 70, while an idle one gives 40 or 100 depending on state.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            if (heightAnimator.isRunning) getHeightAnimatedValue() else getHeightByState(),
            MeasureSpec.EXACTLY,
        )

        return widthMeasureSpec to heightMeasureSpec
    }

    override fun onAttachedToWindow(root: View) {
        heightAnimator.addUpdateListener(heightAnimationListener)
        // Any click on the root toggles the state, and this replaces any click listener already
        // set on the root.
        root.setOnClickListener { toggleState() }

        root.requestLayout()

        rootViewReference = WeakReference(root)
    }

    override fun onDetachedFromWindow(root: View) {
        heightAnimator.removeUpdateListener(heightAnimationListener)
        root.setOnClickListener(null)

        rootViewReference.clear()
    }

    override fun setOnExpandedStateChangedListener(listener: OnExpandedStateChangedListener?) {
        onStateChangedListener = listener
    }

    override fun setExpandedStateAnimated(expandedState: ExpandedState) {
        if (!expandedStateChangeable) return
        // The state is switched before animating. The repeated setState inside onStateChanged then
        // does nothing, so the listener fires once.
        setState(expandedState)
        onStateChanged(expandedState)
    }

    private fun onStateChanged(newState: ExpandedState) {
        if (heightAnimator.isRunning) {
            // Cancelling lets a reversal start again from the root's current measured height.
            heightAnimator.cancel()
        }

        setState(newState)
        val heightDiff = abs(collapsedHeight - expandedHeight)
        // When the two heights differ by at most one pixel, the state changes without any
        // animation.
        if (heightDiff <= 1) return

        setupAnimationParams(newState)

        rootViewReference.get()?.let {
            // The animation starts only when the root is still referenced and attached.
            if (it.isAttachedToWindow) heightAnimator.start()
        }
    }

    private fun setupAnimationParams(state: ExpandedState) {
        val targetHeight = when (state) {
            ExpandedState.COLLAPSED -> collapsedHeight
            ExpandedState.EXPANDED -> expandedHeight
        }

        rootViewReference.get()?.let {
            heightAnimator.setIntValues(
                it.measuredHeight,
                targetHeight,
            )
        }
    }

    private fun toggleState() {
        val expandedState = when (state) {
            ExpandedState.COLLAPSED -> ExpandedState.EXPANDED
            ExpandedState.EXPANDED -> ExpandedState.COLLAPSED
        }

        setExpandedStateAnimated(expandedState)
    }

    private fun getHeightByState(): Int {
        return when (state) {
            ExpandedState.COLLAPSED -> collapsedHeight
            ExpandedState.EXPANDED -> expandedHeight
        }
    }

    private companion object {
        /**
         * Duration in milliseconds when the XML gives none.
         */
        private const val DEFAULT_ANIMATION_DURATION = 300
    }
}
