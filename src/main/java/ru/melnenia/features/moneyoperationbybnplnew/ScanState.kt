/*
 * Models the scanner's stages as a closed set: scanning in progress, success with an optional
 * byte-array crop area, and connecting to the scanner.
 */
package ru.melnenia.features.moneyoperationbybnplnew

sealed class ScanState {
    object ScanningInProgress : ScanState()
    data class ScanningSuccess(val cropArea: ByteArray?) : ScanState() {
        // Compares array contents rather than references
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ScanningSuccess

            // Two null crop areas count as equal. A null and a non-null crop area do not.
            if (cropArea != null) {
                if (other.cropArea == null) return false
                if (!cropArea.contentEquals(other.cropArea)) return false
            } else if (other.cropArea != null) return false

            return true
        }

        override fun hashCode(): Int {
            // A null crop area hashes to 0, which keeps hashCode consistent with equals.
            return cropArea?.contentHashCode() ?: 0
        }
    }
    object ConnectingToScanner : ScanState()
}
