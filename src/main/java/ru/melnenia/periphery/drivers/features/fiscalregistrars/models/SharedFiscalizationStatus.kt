/*
 * Pairs two mutable flags, debug mode and turned-on, and treats two instances as equal only when
 * both flags match.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

class SharedFiscalizationStatus(var isOnDebugMode: Boolean, var isTurnedOn: Boolean) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as SharedFiscalizationStatus
		
		if (isOnDebugMode != other.isOnDebugMode) return false
		if (isTurnedOn != other.isTurnedOn) return false
		
		return true
	}
	
	/**
	 * Combines the two flags with multiplier 31, matching what equals compares.
	 */
	override fun hashCode(): Int {
		var result = isOnDebugMode.hashCode()
		result = 31 * result + isTurnedOn.hashCode()
		return result
	}
}
