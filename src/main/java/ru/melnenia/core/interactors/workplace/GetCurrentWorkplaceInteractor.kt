/*
 * Reads the current workplace through the repository: the current workplace guid is fetched first,
 * then looked up locally.
 */
package ru.melnenia.core.interactors.workplace

import javax.inject.Inject

import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentWorkplaceInteractor @Inject constructor(
    private val _getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    private val _getWorkplaceInteractor: GetWorkplaceInteractor
) {
    suspend fun execute(): Workplace? {
        val guid = _getCurrentWorkplaceGuidInteractor.execute()
        // A null or empty guid returns null, so an empty string never reaches the repository read.
        return if (guid.isNullOrEmpty())
            null
        else
            _getWorkplaceInteractor.execute(guid)
    }
}
