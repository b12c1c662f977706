/*
 * Lists the two values held by Prefs.preferredSaleScreenToOpen.
 */
package ru.melnenia.core.storage

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class PreferredSaleScreenToOpen {
    HOME,
    NEW_SALE
}
