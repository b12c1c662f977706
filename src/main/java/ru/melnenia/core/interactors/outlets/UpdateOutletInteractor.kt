/*
 * Persists one outlet by wrapping it in a one-element list for the repository's batch update,
 * returning no result to the caller.
 */
package ru.melnenia.core.interactors.outlets

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class UpdateOutletInteractor @Inject constructor(
    private val _outletsRepository: OutletsRepository,
) {

    suspend fun execute(outlet: Outlet) {
        _outletsRepository.update(listOf(outlet))
    }
}
