/*
 * Draws an indeterminate spinner: a single round-capped arc covering 310 degrees that rotates
 * continuously. The init block reads the size and optional colour from XML, picks stroke width and
 * padding by size, and configures the paint and animator. While the view is attached, the animator
 * feeds a start angle into _animation and invalidates. onDraw then draws the arc inset from the
 * clip bounds by _arcPadding. onMeasure reports a fixed square chosen by the same size value.
 */
package ru.melnenia.coreui.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import ru.melnenia.coreui.R
import ru.melnenia.lint.annotations.PublicApi

/**
 * New progress view
 */
@PublicApi
class NewProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Progress paint
     */
    private val _progressPaint = Paint()

    /**
     * Bounds
     */
    private val _bounds = Rect()

    /**
     * Arc bounds
     */
    private val _arcBounds = RectF()

    /**
     * Animator
     */
    private val _animator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)

    /**
     * Internal variable of the animation, should be set via animator
     */
    private var _animation: Float = 90f

    /**
     * Color attribute
     */
    private val _themeProgressColor = TypedValue()

    /**
     * Progress size
     */
    private var _size: Int = SIZE_BIG

    /**
     * Distance from the clip bounds to the arc's centre line: half the stroke width plus the
     * size-dependent padding, set once in init. For example, a 6 px stroke and 4 px padding give 7
     * px, so the stroke's outer edge sits 4 px inside the bounds.
     */
    private var _arcPadding: Float = 0f

    /**
     * Get a progress size from xml or attribute value
     */
    init {
        // Stays null unless the XML sets progressColor; the null tells the paint setup below to
        // fall back to a theme accent colour.
        var progressColor: Int? = null
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.NewProgressView)
            try {
                _size = ta.getInt(R.styleable.NewProgressView_progressSize, SIZE_BIG)
                // The colour is read only when the attribute is present, so the default passed
                // here never takes effect; the null check at the paint decides the fallback.
                if (ta.hasValue(R.styleable.NewProgressView_progressColor)) progressColor = ta.getColor(
                    R.styleable.NewProgressView_progressColor,
                    _themeProgressColor.data
                )
            } finally {
                // Recycled in finally so the typed array is released even if a read throws.
                ta.recycle()
            }
        }

        // Any size value other than big or medium falls through to the small dimensions; padding
        // and onMeasure use the same mapping.
        val strokeWidth = when (_size) {
            SIZE_BIG -> resources.getDimensionPixelSize(R.dimen.new_progress_stroke_width_big)
            SIZE_MEDIUM -> resources.getDimensionPixelSize(R.dimen.new_progress_stroke_width_medium)
            else -> resources.getDimensionPixelSize(R.dimen.new_progress_stroke_width_small)
        }.toFloat()

        val padding = when (_size) {
            SIZE_BIG -> resources.getDimensionPixelSize(R.dimen.new_progress_padding_big)
            SIZE_MEDIUM -> resources.getDimensionPixelSize(R.dimen.new_progress_padding_medium)
            else -> resources.getDimensionPixelSize(R.dimen.new_progress_padding_small)
        }.toFloat()

        _progressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            setStrokeWidth(strokeWidth)
            // Without an XML colour, a new theme with R.style.NewTheme applied resolves
            // themeColorAccent into _themeProgressColor, so the colour comes from that style
            // rather than from the hosting context's theme.
            color = progressColor ?: context.resources.newTheme().let {
                it.applyStyle(R.style.NewTheme, true)
                it.resolveAttribute(R.attr.themeColorAccent, _themeProgressColor, true)
                _themeProgressColor.data
            }
            strokeCap = Paint.Cap.ROUND
            // Set after color, because assigning a colour also replaces the alpha; this forces the
            // stroke to be fully opaque.
            alpha = 255
        }

        _arcPadding = strokeWidth / 2 + padding

        // Sweeps the start angle from 0 to 360 degrees every 1.5 s at constant speed and restarts
        // without end, so the arc spins evenly. Each update stores the angle and invalidates to
        // trigger onDraw.
        _animator.apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                _animation = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * Draw arc
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The clip bounds are copied and inset by _arcPadding on every side, which keeps the
        // round-capped stroke inside them. The arc spans 310 degrees, leaving a 50-degree gap that
        // rotates with _animation. Until the first animator update, _animation is 90.
        canvas?.run {
            getClipBounds(_bounds)
            _arcBounds.set(_bounds)
            _arcBounds.inset(_arcPadding, _arcPadding)
            drawArc(
                _arcBounds,
                _animation,
                310f,
                false,
                _progressPaint
            )
        }
    }

    /**
     * Setup a size of the view
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores both measure specs and always reports a square whose side comes from the size
        // attribute.
        val size = when (_size) {
            SIZE_BIG -> resources.getDimensionPixelSize(R.dimen.new_progress_size_big)
            SIZE_MEDIUM -> resources.getDimensionPixelSize(R.dimen.new_progress_size_medium)
            else -> resources.getDimensionPixelSize(R.dimen.new_progress_size_small)
        }
        setMeasuredDimension(size, size)
    }

    /**
     * Stop animation if view detached
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the infinite animator from invalidating a detached view;
        // onAttachedToWindow starts it again.
        _animator.cancel()
    }

    /**
     * Start animation if view attached
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _animator.start()
    }

    companion object {
        /**
         * Big size of the view
         */
        private const val SIZE_BIG = 0

        /**
         * Medium size of the view
         */
        private const val SIZE_MEDIUM = 1

        /**
         * Small size of the view
         */
        private const val SIZE_SMALL = 2
    }
}
