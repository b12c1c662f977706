package ru.melnenia.features.scanningcore.mlkit

import ru.melnenia.lint.annotations.PublicApi

/**
 * One scanned code. cropArea is the PNG crop of the camera frame around the code, or null when
 * there is no image (external scanner, no bounding box).
 */
@PublicApi
data class CodeScanResult(
    val cropArea: ByteArray?,
    val code: String
) {
    /**
     * Compares the crop bytes by content, as the screen states that carry them do.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CodeScanResult

        if (code != other.code) return false
        if (cropArea != null) {
            if (other.cropArea == null) return false
            if (!cropArea.contentEquals(other.cropArea)) return false
        } else if (other.cropArea != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cropArea?.contentHashCode() ?: 0
        result = 31 * result + code.hashCode()
        return result
    }
}
