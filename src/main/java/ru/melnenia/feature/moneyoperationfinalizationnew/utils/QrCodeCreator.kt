/*
 * Renders a string as a black-on-white square QR code bitmap of the given size.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidmads.library.qrgenearator.QRGEncoder

internal object QrCodeCreator {

    fun createBitmap(data: String, size: Int): Bitmap? = try {
        QRGEncoder(data, "TEXT_TYPE", size).apply {
            setColorBlack(Color.BLACK)
            setColorWhite(Color.WHITE)
        }.bitmap
    } catch (e: Exception) {
        // Any encoding exception yields null rather than propagating to the caller.
        null
    }
}
