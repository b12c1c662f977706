/*
 * Writes one unit of measure to the units repository by calling its server-copy save with a
 * one-element list.
 */
package ru.melnenia.core.interactors.fakedata

import javax.inject.Inject

import ru.melnenia.api.models.Uom
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateNonSyncableUomInteractor @Inject constructor(
    private val _uomsRepository: UomsRepository
) {
    suspend fun execute(uom: Uom) {
        _uomsRepository.saveServerCopyOfEntity(listOf(uom))
    }
}
