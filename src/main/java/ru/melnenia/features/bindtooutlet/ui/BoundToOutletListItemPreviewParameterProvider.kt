/*
 * Supplies preview inputs for the list item as every combination of a short or long title, a short
 * or long description and an unchecked or checked state, eight in all.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BoundToOutletListItemPreviewParameterProvider :
    PreviewParameterProvider<BoundToOutletListItemPreviewParameterProvider.PreviewParams> {

    private val shortTitle get() = "ТТ"
    private val longTitle get() = "Какое-то длинное название торговой точки"

    private val shortDescription get() = "-"

    private val longDescription get() = "ПримерТорг — УСН (доход-расход) Город, ул. Примерная, 1"

    /**
     * Loops nest title, then description, then checked, so the order runs short/short/false,
     * short/short/true, short/long/false, and so on.
     */
    override val values = sequence {
        listOf(shortTitle, longTitle).forEach { title ->
            listOf(shortDescription, longDescription).forEach { description ->
                listOf(false, true).forEach { checked ->
                    yield(
                        PreviewParams(
                            title = title,
                            description = description,
                            checked = checked
                        )
                    )
                }
            }
        }
    }

    class PreviewParams(
        val title: String, val description: String, val checked: Boolean
    )
}
