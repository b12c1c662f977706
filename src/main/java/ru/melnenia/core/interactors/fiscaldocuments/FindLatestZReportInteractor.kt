/*
 * Returns the latest shift-closing report that the fiscal documents repository finds, passing the
 * result straight through.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class FindLatestZReportInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository
) {
    suspend fun execute(): FiscalDocumentShiftClosingReport? {
        // A null result passes through unchanged when no report is found, and nothing here falls
        // back to the API.
        return _fiscalDocumentsRepository.findLatestZReport()
    }
}
