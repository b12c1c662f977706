package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.melnenia.features.scanningcore.R
import ru.melnenia.lint.annotations.PublicApi
import kotlin.math.min

/**
 * Dims the camera preview around a square window in the middle, where the code is to be held.
 */
@PublicApi
class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(DIM_ALPHA, 0, 0, 0)
    }

    private val _windowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val _cornerRadius = resources.getDimension(R.dimen.corners)

    private val _window = RectF()

    init {
        // The window is cut out of the dim layer, which needs its own layer to clear into.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = min(width, height) * WINDOW_SIZE_RATIO
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        _window.set(left, top, left + side, top + side)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), _dimPaint)
        canvas.drawRoundRect(_window, _cornerRadius, _cornerRadius, _windowPaint)
    }

    private companion object {
        const val DIM_ALPHA = 128
        const val WINDOW_SIZE_RATIO = 0.7f
    }
}
