package ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator

/**
 * Carried by SessionCheckResult.IncorrectReversalSession; each value names which check of the
 * refund session against the sale failed.
 */
enum class IncorrectReversalSessionReason {
	/**
	 * 1. Для обоих сессий для каждой позиции не совпали эти параметры:
	 * - guid
	 * - available quantity
	 * - sold quantity
	 */
	InconsistentOrNotMatchWithSaleByItself,

	/**
	 * Суммы сессии возврата не совпали с суммами сессии продажи
	 */
	NotMatchAmountsWithSale,

	/**
	 * Для каждой позиции не совпало количество к возврату в сессии с продажей
	 */
	NotMatchQuantitiesWithSale,

	/**
	 * Найдено более одной черновой или активной сессии
	 */
	MoreThatOneDraftOrActiveSession
}
