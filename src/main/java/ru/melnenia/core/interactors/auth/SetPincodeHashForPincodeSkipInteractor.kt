/*
 * Writes the given pincode hash, or null, into Prefs as the hash for skipping the pincode prompt,
 * and sign-out passes null.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

/** Установить пинкод-хэш для пропуска запроса ввода пинкода */
@PublicApi
class SetPincodeHashForPincodeSkipInteractor @Inject constructor(
  private val _prefs: Prefs
) {
  fun execute(pincodeHashForPincodeSkip: String?) {
    _prefs.pincodeHashForPincodeSkip = pincodeHashForPincodeSkip
  }
}
