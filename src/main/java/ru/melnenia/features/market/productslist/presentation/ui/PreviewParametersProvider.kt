/*
 * Supplies Compose previews with one sample of each screen state, yielding loading, error and then
 * data in that order. The data sample is built from twenty repeated groups of catalog items
 * flattened into a single list.
 */
package ru.melnenia.features.market.productslist.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.toImmutableList
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.productslist.presentation.model.UiModel

internal class PreviewParametersProvider : PreviewParameterProvider<UiModel> {
  override val values: Sequence<UiModel> = sequence {
    yield(UiModel.Loading)
    yield(
      UiModel.Error(
        title = "Сервис временно недоступен",
        message = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut",
      ),
    )
    // Each of the 20 groups holds a category, two products and a see-all entry, so flattening
    // gives 80 items; for index 2, idx is 40 and the two products get ids 41 and 42.
    val items = List(20) { index ->
      val idx = index * 20
      listOf(
        MarketListItem.Category(
          id = index.toLong(),
          title = "Category 1",
          description = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut",
        ),
        MarketListItem.Product(
          id = idx + 1L,
          title = "LIFE POS",
          price = "от 300 ₽/мес",
          description = "1 рабочее место Каталог до 500 позиций Система быстрых платежей Облачная фискализация Агентские",
          imageUrl = null,
        ),
        MarketListItem.Product(
          id = idx + 2L,
          title = "LIFE POS",
          price = "от 300 ₽/мес",
          description = "1 рабочее место Каталог до 500 позиций Система быстрых платежей Облачная фискализация Агентские",
          imageUrl = null,
        ),
        MarketListItem.SeeAll(id = 1L)
      )
    }.flatten()
    // The data sample pairs that list with an empty search query and search not opened.
    yield(
      UiModel.Data(
        products = items.toImmutableList(),
        searchQuery = "",
        searchIsOpened = false
      ),
    )
  }
}
