package ru.melnenia.core.interactors.uom

import javax.inject.Inject

import ru.melnenia.api.models.Uom
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateUomsInteractor @Inject constructor(
    private val uomsRepository: UomsRepository
) {
    /**
     * Returns whatever ids the repository reports. A null list stores nothing.
     */
    suspend fun execute(uomList: List<Uom>?): List<Long> {
        return uomsRepository.createOrUpdateUoms(uomList.orEmpty())
    }
}
