/*
 * Finds a fiscal registrar by registration number and fiscal drive number together by delegating
 * to the repository's combined lookup.
 */
package ru.melnenia.core.interactors.fiscalregistrars

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor @Inject constructor(
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
) {
    suspend fun execute(registrationNumber: String, fiscalDriveNumber: String): FiscalRegistrar? {
        // Both values go to the repository in this order, so swapping the arguments would search
        // each number in the other's field.
        return _fiscalRegistrarsRepository.readByRegistrationNumberAndFiscalDriveNumber(registrationNumber, fiscalDriveNumber)
    }
}
