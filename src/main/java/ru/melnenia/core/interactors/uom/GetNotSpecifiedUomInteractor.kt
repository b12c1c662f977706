/*
 * Exposes the repository's not-specified unit of measure as one suspend call, adding no caching,
 * threading or checks of its own.
 */
package ru.melnenia.core.interactors.uom

import javax.inject.Inject

import ru.melnenia.api.models.Uom
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetNotSpecifiedUomInteractor @Inject constructor(
    private val _uomsRepository: UomsRepository
) {
    /**
     * Null when the not-specified unit is not stored.
     */
    suspend fun execute(): Uom? {
        return _uomsRepository.getNotSpecifiedUom()
    }
}
