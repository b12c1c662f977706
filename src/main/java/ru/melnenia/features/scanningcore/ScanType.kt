/*
 * Scanner kinds that select the throttle delay, with NONE meaning zero.
 */
package ru.melnenia.features.scanningcore

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class ScanType {

    EXTERNAL,
    CAMERA,
    NONE
}
