/*
 * Carries refund inputs: a first-session flag, a flag for whether the scanner may run, and one
 * entry per position.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata

import ru.melnenia.api.models.deals.Mark

data class RefundParams(
	val isFirstSession: Boolean,
	val forEachPosition: List<ForEachPosition>,
	val canRunScanner: Boolean
) {

	/**
	 * Both mark lists are null unless a caller supplies them.
	 */
	data class ForEachPosition(
		val positionGuid: String,
		val availableQuantity: Double,
		val refundedQuantity: Double,
		val positionType: PositionType,
		val availableMarks: List<Mark>? = null,
		val selectedMarks: List<Mark>? = null
	)

}
