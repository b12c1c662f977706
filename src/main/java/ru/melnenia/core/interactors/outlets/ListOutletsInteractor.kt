package ru.melnenia.core.interactors.outlets

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.repository.LegalEntitiesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.lint.annotations.PublicApi

/**
 * Возвращает список ТО с подгруженными юридическими лицами.
 */
@PublicApi
class ListOutletsInteractor @Inject constructor(
    private val _outletsRepository: OutletsRepository,
    private val _legalEntitiesRepository: LegalEntitiesRepository
) {
    /**
     * @param offset смещение выборки, по умолчанию [offset] = 0
     * @param limit количество записей в выборке. По умолчанию [limit] = 0.
     */
    suspend fun execute(offset: Int = 0, limit: Int = 0): List<Outlet> = _outletsRepository.listOrderedByCreatedAtAsc(
        offset,
        limit
    ).map { outlet ->
        _legalEntitiesRepository.read(outlet.legalEntity.guid)?.let {
            // One legal-entity read per outlet. When none is found, the outlet keeps the legal
            // entity it was loaded with.
            outlet.legalEntity = it
        }
        outlet
    }
}
