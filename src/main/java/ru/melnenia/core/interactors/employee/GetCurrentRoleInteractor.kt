/*
 * Returns the role of the signed-in employee through three lookups in a fixed order: the guid from
 * Prefs, then the employee record, then the role found by the employee's role guid.
 */
package ru.melnenia.core.interactors.employee

import javax.inject.Inject

import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.RolesRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentRoleInteractor @Inject constructor(
    private val _prefs: Prefs,
    private val _employeesRepository: EmployeesRepository,
    private val _rolesRepository: RolesRepository
) {
    suspend fun execute(): Role {
        // A missing guid throws the dedicated singleton exception, which lets callers tell a
        // logged-out state apart from the IllegalStateException thrown below. An empty guid is not
        // checked here and goes on to the repository lookup.
        val currentEmployeeGuid = _prefs.currentEmployeeGuid
            ?: throw EmployeeIsNotLoggedInException
        // If a guid is stored but the employee or the role record is missing, the method throws
        // instead of returning null.
        val employee = _employeesRepository.read(currentEmployeeGuid)
            ?: throw IllegalStateException()
        return _rolesRepository.read(employee.role.guid)
            ?: throw IllegalStateException()
    }

    /**
     * Because this is an object, every throw reuses one instance, so callers can match it with is.
     */
    @PublicApi
    object EmployeeIsNotLoggedInException : Exception()
}
