/*
 * Holds a mutable snapshot of exchange state with an OFD: a set of exchange statuses, the count,
 * number and issue time of the first unsent document, and the OFD's INN and host. Every field is a
 * var that feeds equals and hashCode, so changing one after the object is put in a hash-based
 * collection leaves it in the wrong bucket.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

import org.threeten.bp.OffsetDateTime

class OfdStatus(
		var ofdExchangeStatuses: HashSet<OfdExchangeStatuses>,
		var unsentToOfdDocumentsCount: Int,
		var firstUnsentToOfdDocumentNumber: Int,
		var firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime?,
		var ofdInn: String,
		var ofdHost: String
) {
	
	/**
	 * True only when the status set contains HAS_MESSAGE_FOR_OFD; an empty set gives false.
	 */
	val ofdMessageRead: Boolean
		get() = this.ofdExchangeStatuses.contains(OfdExchangeStatuses.HAS_MESSAGE_FOR_OFD)
	
	/**
	 * Equal only for the same runtime class with all six fields matching; two null issue times
	 * count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as OfdStatus
		
		if (ofdExchangeStatuses != other.ofdExchangeStatuses) return false
		if (unsentToOfdDocumentsCount != other.unsentToOfdDocumentsCount) return false
		if (firstUnsentToOfdDocumentNumber != other.firstUnsentToOfdDocumentNumber) return false
		if (firstUnsentToOfdDocumentWasIssuedAt != other.firstUnsentToOfdDocumentWasIssuedAt) return false
		if (ofdInn != other.ofdInn) return false
		if (ofdHost != other.ofdHost) return false
		
		return true
	}
	
	/**
	 * Folds the six fields with multiplier 31 in the order equals compares them, using 0 for a
	 * null issue time, so equal instances hash alike.
	 */
	override fun hashCode(): Int {
		var result = ofdExchangeStatuses.hashCode()
		result = 31 * result + unsentToOfdDocumentsCount
		result = 31 * result + firstUnsentToOfdDocumentNumber
		result = 31 * result + (firstUnsentToOfdDocumentWasIssuedAt?.hashCode() ?: 0)
		result = 31 * result + ofdInn.hashCode()
		result = 31 * result + ofdHost.hashCode()
		return result
	}
}
