/*
 * Persists a new fiscal registrar by passing the given entity straight to the repository's create
 * call, with no checks of its own.
 */
package ru.melnenia.core.interactors.fiscalregistrars

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateFiscalRegistrarInteractor @Inject constructor(
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
) {
    suspend fun execute(entity: FiscalRegistrar) {
        _fiscalRegistrarsRepository.create(entity)
    }
}
