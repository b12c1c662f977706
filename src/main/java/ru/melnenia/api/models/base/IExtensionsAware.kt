package ru.melnenia.api.models.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для сущностей nexus, которые поддерживают расширения
 */
@PublicApi
interface IExtensionsAware : IMetaAware {

    /** Свойство, содержащее информацию о расширениях */
    var extensions: Extensions?
}
