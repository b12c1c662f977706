/*
 * Footer states for the sales list: the archive check and retry states carry the search view
 * model, and progress carries nothing.
 */
package ru.melnenia.features.salesearchnew.view

import ru.melnenia.features.salesearchnew.SalesSearchViewModel

sealed class SalesFooter {

    data class CheckOnlineArchiveFooter(
        val viewModel: SalesSearchViewModel,
    ) : SalesFooter()

    data class RetryFooter(
        val viewModel: SalesSearchViewModel,
    ) : SalesFooter()

    object ProgressFooter : SalesFooter()
}
