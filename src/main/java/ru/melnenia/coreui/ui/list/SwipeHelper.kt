/*
 * An ItemTouchHelper callback that allows left swipes only and never drags. In init it installs
 * itself and a touch listener on the RecyclerView. While a row is dragged left, onChildDraw asks
 * the subclass once per position for buttons, caches them, limits the row's travel to their total
 * width and draws them from the right edge. onSwiped makes that row's cached buttons the active
 * set and clears the cache. The touch listener sends taps inside the open row to the buttons.
 * Touches outside the open row queue that row, and the queue is drained by calling
 * notifyItemChanged on each position.
 */
package ru.melnenia.coreui.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import ru.melnenia.lint.annotations.PublicApi

/**
 * Смахивание строки списка влево открывает под ней кнопки действий.
 *
 * Подкласс задаёт кнопки строки в [instantiateUnderlayButton]. Нажатие на кнопку вызывает её
 * обработчик с позицией строки; нажатие вне открытой строки закрывает её.
 */
@PublicApi
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Converted to pixels once, from the density at construction time.
     */
    private val _buttonWidth = BUTTON_WIDTH_DP * context.resources.displayMetrics.density

    /**
     * The set that taps are hit-tested against. It is replaced in onSwiped.
     */
    private var _buttons: MutableList<UnderlayButton> = mutableListOf()

    /**
     * -1 means no row is open. Any negative value makes the touch listener pass events through.
     */
    private var _swipedPosition = -1

    private var _swipeThreshold = 0.5f

    /**
     * Keyed by adapter position and filled lazily in onChildDraw, so the subclass builds a row's
     * buttons once until the next onSwiped clears the map.
     */
    private val _buttonsBuffer: MutableMap<Int, MutableList<UnderlayButton>> = mutableMapOf()

    /**
     * Ignores duplicates, so adding 3 twice leaves one 3 and that row is notified once per drain.
     */
    private val _recoverQueue = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (contains(element)) false else super.add(element)
        }
    }

    private val _gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // The first button whose region holds the tap handles it and the loop stops. The tap is
        // reported as consumed even when no button matches.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            for (button in _buttons) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    }

    private val _gestureDetector = GestureDetector(context, _gestureListener)

    @SuppressLint("ClickableViewAccessibility")
    private val _onTouchListener = View.OnTouchListener { _, e ->
        if (_swipedPosition < 0) return@OnTouchListener false
        // Returns false when the open row has no view holder, for example after it has scrolled
        // away.
        val swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(_swipedPosition)
            ?: return@OnTouchListener false
        val swipedItem = swipedViewHolder.itemView
        val rect = Rect()
        // Only the vertical bounds of this rectangle are compared with the touch.
        swipedItem.getGlobalVisibleRect(rect)

        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            // Strict comparisons, so a touch exactly on the row's top or bottom edge counts as
            // outside and closes the row.
            if (rect.top < e.rawY && rect.bottom > e.rawY) {
                _gestureDetector.onTouchEvent(e)
            } else {
                _recoverQueue.add(_swipedPosition)
                _swipedPosition = -1
                recoverSwipedItem()
            }
        }
        // Always false, so the RecyclerView and ItemTouchHelper still receive every event for
        // scrolling and new swipes.
        false
    }

    init {
        // setOnTouchListener keeps one listener, so any listener set earlier is replaced.
        recyclerView.setOnTouchListener(_onTouchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Добавляет в [underlayButtons] кнопки для строки [viewHolder], справа налево.
     */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    /**
     * Rows never move by drag, and the drag directions are 0.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // When a different row is swiped, the previous one is queued to close. The initial -1 may
        // be queued, but the drain skips it.
        val swipedPosition = viewHolder.bindingAdapterPosition
        if (_swipedPosition != swipedPosition) {
            _recoverQueue.add(_swipedPosition)
        }
        _swipedPosition = swipedPosition

        _buttons = _buttonsBuffer[_swipedPosition] ?: mutableListOf()
        // Clearing the cache makes the next swipe ask the subclass for buttons again.
        _buttonsBuffer.clear()
        _swipeThreshold = 0.5f
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = _swipeThreshold

    /**
     * A lower escape velocity lets a slower fling count as a swipe, and the higher velocity
     * threshold raises the cap on tracked fling speed.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView

        // A row with no position, such as one being removed, is marked as closed and gets no
        // drawing at all this frame, not even from super.
        if (position < 0) {
            _swipedPosition = position
            return
        }

        // Only left swipes get buttons. Other states and directions are drawn unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buffer = _buttonsBuffer.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            if (buffer.isNotEmpty()) {
                // Scales travel so a full swipe reveals exactly all buttons. Example: width 1080,
                // two 216 px buttons, dX −540 gives −540·2·216/1080 = −216.
                translationX = dX * buffer.size * _buttonWidth / itemView.width
                drawButtons(c, itemView, buffer, position, translationX)
            } else {
                // With no buttons the row stays in place.
                translationX = 0f
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(c: Canvas, itemView: View, buffer: List<UnderlayButton>, position: Int, dX: Float) {
        var right = itemView.right.toFloat()
        // dX is negative here, so each width is positive and shrinks with a partial swipe. The
        // first button in the list is drawn rightmost.
        val buttonWidth = -dX / buffer.size

        for (button in buffer) {
            val left = right - buttonWidth
            button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), position)
            right = left
        }
    }

    @Synchronized
    private fun recoverSwipedItem() {
        while (_recoverQueue.isNotEmpty()) {
            // poll returns null only on an empty queue, so continue just ends the loop.
            val position = _recoverQueue.poll() ?: continue
            if (position > -1) {
                // Nothing is notified when no adapter is attached.
                recyclerView.adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Обработчик нажатия на кнопку под строкой.
     */
    @PublicApi
    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    /**
     * Кнопка под строкой списка.
     *
     * @param text подпись, null - без подписи.
     * @param icon иконка по центру кнопки.
     * @param color цвет фона, null - серый.
     * @param clickListener обработчик нажатия.
     */
    @PublicApi
    open class UnderlayButton(
        private val text: String?,
        private val icon: Drawable,
        private val color: Int?,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private var _position = -1

        private var _clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            // Region and position come from the last onDraw, so a button that has never been drawn
            // ignores taps.
            val region = _clickRegion ?: return false
            if (region.contains(x, y)) {
                clickListener.onClick(_position)
                return true
            }
            return false
        }

        fun onDraw(c: Canvas, rect: RectF, position: Int) {
            val p = Paint().apply {
                isAntiAlias = true
                color = this@UnderlayButton.color ?: Color.GRAY
            }
            drawButtonRectangle(c, p, rect)

            // A drawable with no intrinsic size falls back to a third of the height. For example,
            // height 150 gives 50.
            val iconWidth = icon.intrinsicWidth.takeIf { it > 0 } ?: (rect.height() / 3).toInt()
            val iconHeight = icon.intrinsicHeight.takeIf { it > 0 } ?: (rect.height() / 3).toInt()
            val iconRect = Rect()
            // roundOut widens the float rectangle to whole pixels before it is narrowed to the
            // icon.
            rect.roundOut(iconRect)
            // Margins that centre the icon. Example: a 216×150 button with a 48×48 icon gives 51
            // vertical and 84 horizontal.
            val deltaBottomTop = (rect.height() - iconHeight) / 2
            val deltaRightLeft = (rect.width() - iconWidth) / 2
            calculateIconBounds(iconRect, deltaBottomTop, deltaRightLeft)
            icon.bounds = iconRect
            icon.draw(c)

            text?.let {
                p.color = Color.WHITE
                // The text size is a sixth of the height, and the baseline sits one text size
                // below the icon, so 25 px for a 150 px row.
                p.textSize = rect.height() / 6
                p.textAlign = Paint.Align.CENTER
                c.drawText(it, rect.centerX(), iconRect.bottom + p.textSize, p)
            }

            // Saved so onClick hit-tests against the rectangle that was last drawn.
            _clickRegion = rect
            _position = position
        }

        /**
         * Рисует фон кнопки в [rectF].
         */
        open fun drawButtonRectangle(c: Canvas, p: Paint, rectF: RectF) {
            c.drawRect(rectF, p)
        }

        /**
         * Сужает [rect] кнопки до границ иконки.
         */
        open fun calculateIconBounds(rect: Rect, deltaBottomTop: Float, deltaRightLeft: Float) {
            // Each margin is truncated to whole pixels and removed from both sides.
            rect.top += deltaBottomTop.toInt()
            rect.bottom -= deltaBottomTop.toInt()
            rect.left += deltaRightLeft.toInt()
            rect.right -= deltaRightLeft.toInt()
        }
    }

    private companion object {
        /**
         * Ширина одной кнопки, dp.
         */
        const val BUTTON_WIDTH_DP = 72f
    }
}
