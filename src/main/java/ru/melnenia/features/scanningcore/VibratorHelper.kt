/*
 * Vibrates the device once for 300 ms. It does nothing when the context gives no Vibrator service
 * or the device has no vibrator hardware.
 */
package ru.melnenia.features.scanningcore

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import ru.melnenia.lint.annotations.PublicApi

/**
 * A short vibration that tells the cashier a scan failed.
 */
@PublicApi
object VibratorHelper {

    private const val VIBRATION_DURATION_MS = 300L

    @JvmStatic
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and later take a one-shot VibrationEffect at default amplitude. Older releases
        // get the duration through the deprecated overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(VIBRATION_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATION_DURATION_MS)
        }
    }
}
