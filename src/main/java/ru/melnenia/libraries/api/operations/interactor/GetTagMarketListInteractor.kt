/*
 * Declares a suspending call that lists market tags as a non-null list.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.TagMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetTagMarketListInteractor {
    public suspend operator fun invoke(): List<TagMarket>
}
