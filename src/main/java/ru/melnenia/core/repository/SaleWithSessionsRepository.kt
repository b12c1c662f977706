/*
 * Searches sales on the server for the stored organization and outlet, and pairs each sale found
 * with its sessions. One sales list call fetches a page of matches. Then one session list call per
 * sale runs in turn inside the map, and the combined page keeps the sales page token for paging.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.core.storage.Prefs

@Suppress("unused")
class SaleWithSessionsRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val prefs: Prefs,
) {
    suspend fun search(
        query: String,
        nextPageToken: String? = null,
    ): Page<SaleWithSessions> {
        // A blank or whitespace-only query returns an empty page with no token and makes no
        // network call.
        if (query.isBlank()) {
            return Page(emptyList(), null, SaleWithSessions::class.java)
        }

        // This throws IllegalArgumentException if no organization or outlet is stored, so callers
        // must select both before searching.
        val organizationGuid = requireNotNull(prefs.currentOrganizationGuid)

        val outletGuid = requireNotNull(prefs.currentOutletGuid)

        val salePage = apiClient.sales.list(
            orgGuid = organizationGuid,
            outletGuids = listOf(outletGuid),
            params = QueryParameters(
                presentation = Presentation.COMPACT,
                selection = Selection.ALIVE_ONLY,
                pageToken = nextPageToken,
                query = query.trim(),
            )
        )

        return Page(
            items = salePage.items.map {
                val saleSessionPage =
                    apiClient.saleSessions.list(
                        orgGuid = organizationGuid,
                        dealGuid = it.guid,
                        outletGuids = listOf(outletGuid),
                        params = QueryParameters(
                            presentation = Presentation.COMPACT,
                            selection = Selection.ALIVE_ONLY,
                        )
                    )

                SaleWithSessions(
                    sale = it,
                    sessionList = saleSessionPage.items,
                )
            },
            nextPageToken = salePage.nextPageToken,
            SaleWithSessions::class.java,
        )
    }
}
