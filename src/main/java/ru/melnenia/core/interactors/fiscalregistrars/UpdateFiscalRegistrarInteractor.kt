/*
 * Saves changes to one fiscal registrar by wrapping it in a single-item list, because the
 * repository's update call takes a collection of entities.
 */
package ru.melnenia.core.interactors.fiscalregistrars

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class UpdateFiscalRegistrarInteractor @Inject constructor(
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
) {
    suspend fun execute(entity: FiscalRegistrar) {
        _fiscalRegistrarsRepository.update(listOf(entity))
    }
}
