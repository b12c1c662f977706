/*
 * Writes the isWithoutBill flag into Prefs as the current sales "without bill" filter, replacing
 * any earlier value.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSalesFilterWithoutBillInteractor @Inject constructor(
    private val prefs: Prefs
) {
    fun execute(isWithoutBill: Boolean) {
        prefs.currentSalesFilterWithoutBill = isWithoutBill
    }
}
