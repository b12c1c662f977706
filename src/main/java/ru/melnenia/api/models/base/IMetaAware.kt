package ru.melnenia.api.models.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для сущностей nexus, которые поддерживают встраивание дополнительной информации
 */
@PublicApi
interface IMetaAware : IReference {

    /** Свойство, содержащее дополнительную информацию */
    var meta: String?

    /** Свойство, содержащее словарь с дополнительной информацией */
    val metaData : HashMap<String, String>?
}
