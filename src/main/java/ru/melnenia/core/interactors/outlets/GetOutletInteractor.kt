/*
 * Reads an outlet by guid and swaps its embedded legal entity for the full record from the legal
 * entities repository.
 */
package ru.melnenia.core.interactors.outlets

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.repository.LegalEntitiesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetOutletInteractor @Inject constructor(
    private val _outletsRepository: OutletsRepository,
    private val _legalEntitiesRepository: LegalEntitiesRepository
) {

    suspend fun execute(guid: String): Outlet? {
        val outlet = _outletsRepository.read(guid) ?: return null
        // If no legal entity record is found, the outlet keeps the legal entity it was read with.
        _legalEntitiesRepository.read(outlet.legalEntity.guid)?.let { le ->
            outlet.legalEntity = le
        }
        return outlet
    }
}
