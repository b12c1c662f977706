/*
 * Models the scanning screen as a sealed set of four states: connecting, in progress, failure with
 * an error type, and success. The failure and success variants carry an optional cropArea byte
 * array. They override equals and hashCode so that two states whose arrays hold the same bytes
 * compare equal, which a data class's generated equals does not do for arrays.
 */
package ru.melnenia.features.scanmarkstorefund.ui

sealed class ScreenState {

    object ConnectingToScanner : ScreenState()

    data class ScanningFailure(
        val errorType: ErrorType,
        val cropArea: ByteArray?
    ) : ScreenState() {

        // Arrays are compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ScanningFailure

            if (errorType != other.errorType) return false
            // A null cropArea matches only another null; a non-null one matches only an array with
            // identical contents.
            if (cropArea != null) {
                if (other.cropArea == null) return false
                if (!cropArea.contentEquals(other.cropArea)) return false
            } else if (other.cropArea != null) return false

            return true
        }

        override fun hashCode(): Int {
            var result = errorType.hashCode()
            // A null array adds 0, which keeps the hash consistent with equals for equal states.
            result = 31 * result + (cropArea?.contentHashCode() ?: 0)
            return result
        }
    }

    object ScanningInProgress : ScreenState()

    data class ScanningSuccess(
        val cropArea: ByteArray?
    ) : ScreenState() {

        // Arrays are compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ScanningSuccess

            if (cropArea != null) {
                if (other.cropArea == null) return false
                if (!cropArea.contentEquals(other.cropArea)) return false
            } else if (other.cropArea != null) return false

            return true
        }

        override fun hashCode(): Int {
            return cropArea?.contentHashCode() ?: 0
        }
    }

}
