/*
 * Implements the legal-entity search by handing query, branch type and count unchanged to the
 * injected operations repository and returning its list as is.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.signup.BranchType
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetLegalEntitiesInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetLegalEntitiesInteractor {
    /**
     * An override can't redeclare defaults, so the interface's count of 20 still applies when
     * callers omit it, even through this class.
     */
    override suspend fun invoke(query: String, branchType: BranchType, count: Int): List<LegalEntityShort> {
        return repository.getLegalEntities(query = query, branchType = branchType, count = count)
    }
}
