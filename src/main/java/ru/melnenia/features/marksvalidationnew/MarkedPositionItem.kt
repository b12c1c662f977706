/*
 * Rows for the validated marks list: either a mark's parameters with its deal position and sale
 * session, or an error row that carries only its text.
 */
package ru.melnenia.features.marksvalidationnew

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession

sealed class MarkedPositionItem {
    /**
     * Параметры марки
     */
    data class MarkedPositionUiModel(
        val dealPosition: DealPosition,
        val markingCode: String,
        val forQuantity: Double,
        val isPartOfPackageOf: Int?,
        val saleSession: ISaleSession,
        val showQuantity: Boolean = true,
    ) : MarkedPositionItem()

    data class MarkedPositionError(val errorText: String) : MarkedPositionItem()
}
