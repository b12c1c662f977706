/*
 * Declares a suspending, callable search for short legal-entity records, matched by a text query
 * within one branch type and limited by a count argument.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.signup.BranchType
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetLegalEntitiesInteractor {
    public suspend operator fun invoke(
        query: String,
        branchType: BranchType,
        count: Int = DEFAULT_LEGAL_ENTITY_COUNT,
    ): List<LegalEntityShort>

    private companion object {
        // Default count used whenever a caller omits it.
        private const val DEFAULT_LEGAL_ENTITY_COUNT = 20
    }
}
