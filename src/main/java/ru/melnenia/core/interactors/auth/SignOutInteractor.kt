/*
 * Signs out by setting three pieces of local state to null: the current employee GUID, the hash
 * for skipping the pincode and the hash for automatic shift management.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

/** Выйти */
@PublicApi
class SignOutInteractor @Inject constructor(
  private val setCurrentEmployeeGuidInteractor: SetCurrentEmployeeGuidInteractor,
  private val setPincodeHashForPincodeSkipInteractor: SetPincodeHashForPincodeSkipInteractor,
  private val setPincodeHashForAutoShiftManagementInteractor: SetPincodeHashForAutoShiftManagementInteractor
) {
  fun execute() {
    setCurrentEmployeeGuidInteractor.execute(null)
    // The two hash resets write directly into Prefs.
    setPincodeHashForPincodeSkipInteractor.execute(null)
    setPincodeHashForAutoShiftManagementInteractor.execute(null)
  }
}
