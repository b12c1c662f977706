/*
 * Reads the pincode-skip hash straight from Prefs on the caller's thread; a null value is returned
 * as is.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetPincodeHashForPincodeSkipInteractor @Inject constructor(
	private val _prefs: Prefs,
) {
	fun execute(): String? = _prefs.pincodeHashForPincodeSkip
}
