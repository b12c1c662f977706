package ru.melnenia.api.models.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * the root structure of a reference model.
 */
@PublicApi
public interface IReference : IModel {
    /**
     * Global entity identifier.
     */
    public var guid: String
}
