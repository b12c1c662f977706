/*
 * Returns the repository's market tag list unchanged. This class doesn't filter, sort or cache, so
 * the result's contents and order come from the repository.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.TagMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetTagMarketListInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetTagMarketListInteractor {
    override suspend fun invoke(): List<TagMarket> {
        return repository.getMarketTags()
    }
}
