package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksResponse
import ru.melnenia.lint.annotations.PublicApi

/**
 * Exposed outside the module. Implementations reach the repository through
 * CheckMarksInteractorImpl.
 */
@PublicApi
interface CheckMarksInteractor {

    /**
     * Проверяет акцизные марки.
     *
     * @param orgGUID Идентификатор организации.
     * @param outletGUID Идентификатор точки продажи.
     * @param body Тело запроса, содержащее данные для проверки марок.
     */
    suspend fun getCheckMarksResponse(orgGUID: String, outletGUID: String, body: CheckMarksRequest) : CheckMarksResponse
}
