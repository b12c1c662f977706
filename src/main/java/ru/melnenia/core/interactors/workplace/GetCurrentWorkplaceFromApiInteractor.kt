/*
 * Reads the current workplace from the remote API: the current workplace guid is fetched first,
 * then handed to the API lookup.
 */
package ru.melnenia.core.interactors.workplace

import javax.inject.Inject

import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentWorkplaceFromApiInteractor @Inject constructor(
    private val _getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    private val _getWorkplaceFromApiInteractor: GetWorkplaceFromApiInteractor
) {
    suspend fun execute(): Workplace? {
        val guid = _getCurrentWorkplaceGuidInteractor.execute()
        // A null or empty guid short-circuits to null, so no network call is made.
        return if (guid.isNullOrEmpty())
            null
        else
            _getWorkplaceFromApiInteractor.execute(guid)
    }
}
