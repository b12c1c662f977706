/*
 * Loads an employee by guid and replaces its role reference with the full role record read from
 * the roles repository. The employee object is changed in place before it is returned.
 */
package ru.melnenia.core.interactors.employee

import javax.inject.Inject

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.RolesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetEmployeeInteractor @Inject constructor(
    private val _employeesRepository: EmployeesRepository,
    private val _rolesRepository: RolesRepository
) {
    suspend fun execute(guid: String): Employee? {
        return _employeesRepository.read(guid)?.let { employee ->
            _rolesRepository.read(employee.role.guid)?.let { role ->
                employee.role = role
            }

            employee
        }
    }
}
