/*
 * Renders a string as a square black-and-white QR bitmap sized from a dimension resource. Only the
 * last result is kept, so repeated encodes of the same data reuse it.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import android.content.res.Resources
import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Класс для кодирования данных в QR-код
 * @property cachedQrCodes результат кодирования кешируется по данным
 */
class QrEncoder {
    /**
     * removeEldestEntry drops the oldest entry once size exceeds MAX_CACHE_SIZE, so with 1 the map
     * holds only the latest bitmap.
     */
    private val cachedQrCodes = object : LinkedHashMap<String, Bitmap>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?): Boolean {
            return size > MAX_CACHE_SIZE
        }
    }

    private companion object {
        const val MAX_CACHE_SIZE = 1
    }

    /**
     * Кодирует [data] в QR-код и возвращает изображение
     * Если [data] совпадает с последними закодированными данными, используется кеш
     */
    fun encode(data: String, resources: Resources): Bitmap {
        // A hit returns the same Bitmap instance without encoding.
        cachedQrCodes[data]?.also { return it }

        // Level H is the highest QR error-correction level.
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        val widthHeight = resources.getDimensionPixelSize(R.dimen.quick_payments_qr_code_width)

        val bitmatrix = MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, widthHeight, widthHeight, hints)
        // The matrix is walked row by row: for width 200, index 450 maps to x 50, y 2.
        val pixels = (0 until bitmatrix.height * bitmatrix.width).map {
            val x = it % bitmatrix.width
            val y = it / bitmatrix.width

            // Set modules become opaque black and all others opaque white.
            if (bitmatrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }.toIntArray()

        val res = Bitmap.createBitmap(
            bitmatrix.width,
            bitmatrix.height,
            Bitmap.Config.ARGB_8888
        ).also {
            it.setPixels(pixels, 0, bitmatrix.width, 0, 0, bitmatrix.width, bitmatrix.height)
        }

        cachedQrCodes[data] = res

        return res
    }
}
