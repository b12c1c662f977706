/*
 * Returns every employee the repository lists, oldest first by creation time. The list is passed
 * through with no filtering or role enrichment.
 */
package ru.melnenia.core.interactors.employee

import javax.inject.Inject

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ListAllEmployeesInteractor @Inject constructor(
    private val _employeesRepository: EmployeesRepository
) {
    suspend fun execute(): List<Employee> {
        return _employeesRepository.listOrderedByCreatedAtAsc()
    }
}
