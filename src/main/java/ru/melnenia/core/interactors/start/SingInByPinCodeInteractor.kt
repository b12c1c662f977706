/*
 * Signs an employee in by looking up the stored pin-code hash; when no employee matches, a plain
 * Exception without a message is thrown.
 */
package ru.melnenia.core.interactors.start

import javax.inject.Inject
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SingInByPinCodeInteractor @Inject constructor(
    private val _employeesRepository: EmployeesRepository
) {

    suspend fun execute(pinCodeMD5: String): Employee = _employeesRepository.readByPinCodeHash(pinCodeMD5)
        ?: throw Exception()

}
