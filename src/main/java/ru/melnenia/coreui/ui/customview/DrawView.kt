package ru.melnenia.coreui.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream
import ru.melnenia.lint.annotations.PublicApi

/**
 * Поле для подписи пальцем: рисует линии по касанию и отдаёт нарисованное как PNG.
 */
@PublicApi
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _path = Path()

    private val _paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = STROKE_WIDTH_DP * context.resources.displayMetrics.density
    }

    /**
     * Становится true с первым касанием и сбрасывается в [clear].
     */
    private var _isDrawn = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(_path, _paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent from scrolling while the signature is drawn.
                parent?.requestDisallowInterceptTouchEvent(true)
                _path.moveTo(event.x, event.y)
                _isDrawn = true
            }
            MotionEvent.ACTION_MOVE -> _path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> _path.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    /**
     * Стирает подпись.
     */
    fun clear() {
        _path.reset()
        _isDrawn = false
        invalidate()
    }

    /**
     * Подпись в формате PNG на белом фоне или null, если ничего не нарисовано.
     */
    fun generateByteArray(): ByteArray? {
        if (!_isDrawn || width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(_path, _paint)
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            bitmap.recycle()
            it.toByteArray()
        }
    }

    private companion object {
        /**
         * Толщина линии, dp.
         */
        const val STROKE_WIDTH_DP = 3f
    }
}
