/*
 * Reports whether the employee's GUID is among those stored in Prefs as having the pincode-skip
 * dialog hidden.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsHiddenSkipPincodeDialogForEmployeeInteractor @Inject constructor(
    private val _prefs: Prefs,
) {
    fun execute(employeeGuid: String): Boolean {
        return employeeGuid in _prefs.pincodeSkipDialogIsHiddenEmployeesGuids
    }
}
