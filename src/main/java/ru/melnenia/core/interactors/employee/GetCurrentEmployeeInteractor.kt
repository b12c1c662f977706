/*
 * Resolves the signed-in employee in two steps: it reads the current employee guid, then loads
 * that employee through GetEmployeeInteractor, which also fills in the full role record.
 */
package ru.melnenia.core.interactors.employee

import javax.inject.Inject

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentEmployeeInteractor @Inject constructor(
    private val _getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
    private val _getEmployeeInteractor: GetEmployeeInteractor
) {
    suspend fun execute(): Employee? {
        val guid = _getCurrentEmployeeGuidInteractor.execute()
        // A null or empty guid is treated as nobody being signed in, so null is returned before
        // any repository lookup.
        if (guid.isNullOrEmpty()) return null
        return _getEmployeeInteractor.execute(guid)
    }
}
