package ru.melnenia.core.interactors.workplace

import javax.inject.Inject

import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.repository.WorkplacesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetWorkplaceInteractor @Inject constructor(
    private val _workplaceRepository: WorkplacesRepository
) {
    /**
     * A null guid gives null, and a null result goes straight back to the caller.
     */
    suspend fun execute(guid: String?): Workplace? {
        return guid?.let { _workplaceRepository.read(it) }
    }
}
