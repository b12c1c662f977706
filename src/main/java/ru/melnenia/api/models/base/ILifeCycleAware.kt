package ru.melnenia.api.models.base

import org.threeten.bp.OffsetDateTime

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для сущностей nexus, которые поддерживают жизненный цикл
 */
@PublicApi
interface ILifeCycleAware : IExtensionsAware {

    /** Дата создания */
    var createdAt: OffsetDateTime?

    /** Дата удаления */
    var deletedAt: OffsetDateTime?

    /** Дата обновления */
    var updatedAt: OffsetDateTime?
}
