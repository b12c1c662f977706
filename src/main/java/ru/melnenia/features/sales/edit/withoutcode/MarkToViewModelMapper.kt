/*
 * Turns a mark of one deal position into a MarkViewModel by combining the mark's own data with
 * data taken from that position.
 */
package ru.melnenia.features.sales.edit.withoutcode

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.core.tools.extentions.markStatus

class MarkToViewModelMapper(private val dealPosition: DealPosition) {
    /**
     * Only the quantity comes from the mark. Name, unit, package size, barcode and status all come
     * from the constructor's position, so every mark of one position shares them.
     */
    fun map(mark: Mark): MarkViewModel {
        return MarkViewModel(
            dealPosition.name,
            mark.forQuantity,
            dealPosition.uom,
            dealPosition.markingAttributes?.isPartOfPackageOf,
            dealPosition.barcode,
            dealPosition.markStatus
        )
    }
}
