package ru.melnenia.api.models.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * the root of the model structure.
 */
@PublicApi
public interface IModel {
    /**
     * The name of the model.
     */
    public var typeOf: String

}
