/*
 * Shows or hides the pincode-skip dialog for one employee by adding that employee's GUID to the
 * set of hidden GUIDs in Prefs, or removing it.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

/** Установить настройки пропуска пинкод диалога для конкретного сотрудника */
@PublicApi
class SetSkipPincodeDialogSettingsForEmployeeInteractor @Inject constructor(
  private val _prefs: Prefs
) {
  fun execute(
    employeeGuid: String,
    isShowDialog: Boolean
  ) {
    // The set is copied so it can be changed and then written back whole, and adding a GUID that
    // is already there or removing one that is absent leaves it as it was.
    val pincodeSkipDialogIsHiddenEmployeesGuids = _prefs
      .pincodeSkipDialogIsHiddenEmployeesGuids
      .toHashSet()

    if (isShowDialog) {
      pincodeSkipDialogIsHiddenEmployeesGuids.remove(employeeGuid)
    } else {
      pincodeSkipDialogIsHiddenEmployeesGuids.add(employeeGuid)
    }

    _prefs.pincodeSkipDialogIsHiddenEmployeesGuids = pincodeSkipDialogIsHiddenEmployeesGuids
  }
}
