/*
 * Reads the sales list's current "before sum" filter from Prefs, typed as Prefs stores it.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetSalesFilterBeforeSum @Inject constructor(
  private val prefs: Prefs
) {

  fun execute() = prefs.currentSalesBeforeSumFilter
}
