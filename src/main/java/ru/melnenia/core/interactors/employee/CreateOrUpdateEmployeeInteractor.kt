/*
 * Persists one employee by handing it to the employees repository's server-copy save. The call
 * takes a list, so the single employee is wrapped in a one-element list.
 */
package ru.melnenia.core.interactors.employee

import javax.inject.Inject

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateEmployeeInteractor @Inject constructor(
    private val _employeesRepository: EmployeesRepository
) {
    suspend fun execute(employee: Employee) {
        _employeesRepository.saveServerCopyOfEntity(listOf(employee))
    }
}
