/*
 * Counts the sales that match the given text within the outlet currently stored in Prefs, reading
 * that outlet guid on each call and delegating to the sales repository.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class CountSalesInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _prefs: Prefs
) {

    public suspend fun execute(text: String): Int =
        _salesRepository.countSalesWith(_prefs.currentOutletGuid, text)
}
