package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.repository.OperationsRepository
import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksResponse

/**
 * A thin pass-through to the repository with no caching or state.
 */
internal class CheckMarksInteractorImpl @Inject constructor(private val repository: OperationsRepository) : CheckMarksInteractor {
    /**
     * The IDs and body are passed on unchecked. Any validation or failure comes from the
     * repository.
     */
    override suspend fun getCheckMarksResponse(orgGUID: String, outletGUID: String, body: CheckMarksRequest): CheckMarksResponse {
        return repository.getCheckMarksResponse(orgGUID, outletGUID, body)
    }
}
