/*
 * Models the scanner screen's phases, which the fragment observes to toggle views, sound and
 * vibration. The failure and success states carry an optional cropped image as bytes, so their
 * equality and hash are rewritten to compare array contents rather than array identity.
 */
package ru.melnenia.features.sales.edit.withcode

sealed class ScreenState {

	object ConnectingToScanner : ScreenState()

	object ScanningInProgress : ScreenState()

	data class ScanningFailure(
		val errorType: ErrorType,
		val cropArea: ByteArray?,
	) : ScreenState() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (javaClass != other?.javaClass) return false

			other as ScanningFailure

			if (errorType != other.errorType) return false
			// Two null crops are equal, a null and a non-null crop differ, and otherwise the bytes
			// are compared element by element.
			if (cropArea != null) {
				if (other.cropArea == null) return false
				if (!cropArea.contentEquals(other.cropArea)) return false
			} else if (other.cropArea != null) return false

			return true
		}

		override fun hashCode(): Int {
			var result = errorType.hashCode()
			// Equal byte contents give equal hashes, and a null crop contributes 0.
			result = 31 * result + (cropArea?.contentHashCode() ?: 0)
			return result
		}
	}

	data class ScanningSuccess(val cropArea: ByteArray?) : ScreenState() {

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
