/*
 * Looks up one fiscal registrar by guid through the repository and returns the repository's
 * nullable result unchanged, adding no mapping or caching of its own.
 */
package ru.melnenia.core.interactors.fiscalregistrars

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetFiscalRegistrarInteractor @Inject constructor(
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
) {
    /**
     * Returns null for an unknown guid.
     */
    suspend fun execute(guid: String): FiscalRegistrar? {
        return _fiscalRegistrarsRepository.read(guid)
    }
}
