package ru.melnenia.core.services.synchronization.base

import ru.melnenia.core.services.synchronization.SynchronizationContext
import ru.melnenia.lint.annotations.PublicApi

/** Интерфейс провайдера среды синхронизации для логики загрузки данных */
@PublicApi
interface ISynchronizationContextProvider {
    /** Возвращает контекст синхронизации используемый во время загрузки данных */
    fun provideSynchronizationContext(): SynchronizationContext
}
