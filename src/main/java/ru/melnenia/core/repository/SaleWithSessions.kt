/*
 * Bundles one sale with the list of its sessions so they can be handled together.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class SaleWithSessions(
    val sale: Sale,
    val sessionList: List<ISaleSession>,
)
