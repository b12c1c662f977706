package ru.melnenia.features.sales

import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для получения кол-ва примененных фильтраций продаж.
 */
@PublicApi
interface ISalesFilterCountHandler {
    /**
     * Поток обновлений кол-ва фильтров загрузки продаж.
     */
    val salesFilterCountFlow: StateFlow<OneTimeEvent<Int>?>
}
