/*
 * Reads the stored choice of which sale screen to open from Prefs and returns it unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetPreferredSaleScreenToOpenInteractor @Inject constructor(
  private val _prefs: Prefs
) {

  fun execute(): PreferredSaleScreenToOpen = _prefs.preferredSaleScreenToOpen
}
