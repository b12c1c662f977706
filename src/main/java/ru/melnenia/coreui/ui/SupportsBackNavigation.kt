/*
 * Contract for screens that answer a back press with a boolean result.
 */
package ru.melnenia.coreui.ui

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface SupportsBackNavigation {
    fun onBackPressed(): Boolean
}
