/*
 * Throttle windows in milliseconds for scanned codes, picked by scan type.
 */
package ru.melnenia.features.scanningcore

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object Constants {

    const val CAMERA_SCANNER_DELAY_TIME = 3000L
    const val EXTERNAL_SCANNER_DELAY_TIME = 1000L

}
