/*
 * Writes the isCurrentWorkplace flag into Prefs as the current sales filter for the current
 * workplace, replacing any earlier value.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSalesFilterForWorkplaceInteractor @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(isCurrentWorkplace: Boolean) {
        prefs.currentSalesFilterByCurrentWorkplace = isCurrentWorkplace
    }
}
