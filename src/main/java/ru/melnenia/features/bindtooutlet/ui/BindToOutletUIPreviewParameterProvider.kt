/*
 * Supplies Compose previews with paging flows of demo outlets, so list UI can be checked with a
 * short list and a longer one. Each flow emits one static PagingData built from outlets numbered
 * from zero, each with its index as guid, a numbered name and a sample address.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.outlets.Outlet

internal class BindToOutletUIPreviewParameterProvider :
    PreviewParameterProvider<Flow<PagingData<Outlet>>> {

    /**
     * Preview tooling renders one preview per value, so these two flows give two previews: one
     * with 2 outlets and one with 15.
     */
    override val values: Sequence<Flow<PagingData<Outlet>>> = sequenceOf(
        createOutletListFlow(listSize = 2), // Small list
        createOutletListFlow(listSize = 15) // Larger list
    )

    private fun createOutletListFlow(listSize: Int): Flow<PagingData<Outlet>> {
        // The cold flow emits a single PagingData.from snapshot and completes. The data is static,
        // so the previewed list never loads further pages.
        return flow {
            emit(
                PagingData.from(
                    (0 until listSize).map { index ->
                        createOutlet(index)
                    },
                )
            )
        }
    }

    /**
     * For index 3 this gives guid "3" and name "Торговая точка 3". Indices are distinct, so guids
     * are unique within one list.
     */
    private fun createOutlet(index: Int): Outlet = Outlet(
        guid = index.toString(),
        name = "Торговая точка $index",
        address = randomAddress(),
        legalEntity = Reference("", LegalEntity::class.java)
    )

    /**
     * random() picks one entry per call. With these entries, every outlet gets the same address
     * text, which contains a line break.
     */
    private fun randomAddress(): String = listOf(
        "ДемоКомпания — УСН (доход-расход)\nГород N, ул. Примерная, 1",
        "ДемоКомпания — УСН (доход-расход)\nГород N, ул. Примерная, 1"
    ).random()
}
