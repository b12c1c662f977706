/*
 * Answers whether a unit of measure with the given guid exists, passing the guid, null included,
 * straight to the repository.
 */
package ru.melnenia.core.interactors.uom

import javax.inject.Inject

import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsUomExistInteractor @Inject constructor(
    private val _uomsRepository: UomsRepository
) {
    suspend fun execute(guid: String?): Boolean {
        return _uomsRepository.isUomExist(guid)
    }
}
