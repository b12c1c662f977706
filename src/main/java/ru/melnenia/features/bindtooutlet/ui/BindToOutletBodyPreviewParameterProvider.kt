/*
 * Supplies Compose previews with paged outlet data. It offers two flows, holding 2 and 15
 * generated outlets. Each outlet gets an index-based name and guid, an address picked at random
 * from a sample list, and an unresolved LegalEntity reference.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.outlets.Outlet

internal class BindToOutletBodyPreviewParameterProvider : PreviewParameterProvider<Flow<PagingData<Outlet>>> {
    override val values: Sequence<Flow<PagingData<Outlet>>> = sequenceOf(
        createOutletListFlow(2),
        createOutletListFlow(15)
    )

    private fun createOutletListFlow(count: Int): Flow<PagingData<Outlet>> {
        return flow {
            // Emits a single page holding every outlet. For count 2 the indices are 0 and 1,
            // because ..< excludes the upper bound.
            emit(PagingData.from((0..< count).map { createOutlet(it) }))
        }
    }

    fun createOutlet(index: Int): Outlet {
        return Outlet(
            "Торговая точка $index",
            randomAddress(),
            Reference("", LegalEntity::class.java),
            guid = index.toString()
        )
    }

    private fun randomAddress(): String {
        return listOf(
            "ПримерТест — УСН (доход-расход)\nГород, ул. Примерная, 1/1",
            "ПримерТест — УСН (доход-расход)\nГород, ул. Примерная, 1/1",
        ).random()
    }
}
