/*
 * Draws an indeterminate spinner: a faint full circle with a 90-degree arc rotating over it. The
 * first init block resolves the theme accent and black colours and builds the circle paint. It
 * then copies that paint for the arc and starts configuring the animator. The second init block
 * runs afterwards and lets XML attributes override size and colours. While attached, the animator
 * drives _animation, and onDraw redraws both shapes. onMeasure picks a fixed square size.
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
 * Progress view
 */
@PublicApi
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Paint for background circle
     */
    private val _outerPaint = Paint()

    /**
     * Paint for arc
     */
    private val _innerPaint: Paint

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
     * Color attribute for arc
     */
    private val _themeColorForOuter = TypedValue()

    /**
     * Color attribute for circle
     */
    private val _themeColorForInner = TypedValue()

    /**
     * Progress size
     */
    private var _size: Int = SIZE_BIG

    /**
     * Prepare all colors and paints
     */
    init {
        // _themeColorForOuter receives the accent and _themeColorForInner receives black. The
        // accent ends up on the arc (_innerPaint), and black ends up on the background circle
        // (_outerPaint).
        context.theme?.resolveAttribute(R.attr.themeColorAccent, _themeColorForOuter, true)
        context.theme?.resolveAttribute(R.attr.themeColorBlack, _themeColorForInner, true)
        _outerPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.progress_stroke_width).toFloat())
            color = _themeColorForInner.data
            // Set after color because assigning a colour also replaces the alpha; 13 of 255 makes
            // the circle about 5% opaque.
            alpha = 13
        }
        // The copy shares antialiasing, stroke style and stroke width, then takes the accent
        // colour and full opacity.
        _innerPaint = Paint(_outerPaint)
        _innerPaint.color = _themeColorForOuter.data
        _innerPaint.alpha = 255

        _animator.apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            // One full revolution every 750 ms at constant speed, restarting without end; each
            // update stores the angle and invalidates.
            duration = 750
            interpolator = LinearInterpolator()
            addUpdateListener {
                _animation = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * Draw circle and arc
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            getClipBounds(_bounds)
            _arcBounds.set(_bounds)
            // Inset by half the stroke so the arc's stroke stays inside the clip bounds.
            _arcBounds.inset(_innerPaint.strokeWidth / 2, _innerPaint.strokeWidth / 2)
            // Centred in the bounds, with a radius of half the shorter side minus half the stroke.
            // For example, 40 by 40 bounds with a 4 px stroke give a radius of 18, so the ring
            // touches the edges.
            drawCircle(
                _bounds.width() / 2f,
                _bounds.height() / 2f,
                _bounds.height().coerceAtMost(_bounds.width()) / 2f - _outerPaint.strokeWidth / 2,
                _outerPaint
            )
            // Drawn after the circle so it sits on top, starting at the animated angle, which is
            // 90 before the first update.
            drawArc(
                _arcBounds,
                _animation,
                90f,
                false,
                _innerPaint
            )
        }
    }

    /**
     * Get a progress size from xml or attribute value
     */
    init {
        // Kotlin runs init blocks in declaration order, so this block runs after the paints exist
        // and overrides their colours; the resolved theme colours serve as defaults.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ProgressView)
            try {
                _size = ta.getInt(R.styleable.ProgressView_size, SIZE_BIG)
                _outerPaint.color =
                    ta.getColor(R.styleable.ProgressView_circleColor, _themeColorForInner.data)
                // The circle's 13 alpha is reapplied because the attribute colour replaced it; the
                // arc keeps whatever alpha its attribute colour carries.
                _outerPaint.alpha = 13
                _innerPaint.color =
                    ta.getColor(R.styleable.ProgressView_arcColor, _themeColorForOuter.data)
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Setup a size of the view
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only SIZE_BIG maps to the big dimension; any other value, including unknown ones, gets
        // the small one.
        val size = if (_size == SIZE_BIG) {
            resources.getDimensionPixelSize(R.dimen.progress_size_big)
        } else {
            resources.getDimensionPixelSize(R.dimen.progress_size_small)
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
         * Small size of the view
         */
        private const val SIZE_SMALL = 1
    }
}
