package ru.melnenia.api.models.deals.operations

import ru.melnenia.api.models.base.IModel
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition

/**
 * Интерфейс, описывающий предмет сделки, привязанный к позиции сделки.
 *@property position The position reference
 */
interface ISalePurpose: IModel {
    /**
     * Non-null: every purpose must always reference a deal position.
     */
    var position: Reference<DealPosition>
}
