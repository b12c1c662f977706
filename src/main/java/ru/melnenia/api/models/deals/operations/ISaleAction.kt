package ru.melnenia.api.models.deals.operations

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.IModel

/**
 * Интерфейс основного действия сделки.
 * @property modifiedAt The time of modification
 */
interface ISaleAction: IModel {
    /**
     * Nullable, so every implementation must cope with an unset modification time.
     */
    var modifiedAt: OffsetDateTime?
}
