/*
 * Keeps one composable lambda that renders ContentControls with a fixed sample UiModel: an empty
 * title, no description, an empty advantages list, and three price segments with the first one
 * selected.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.uikit.segmented.Segment

object ComposableSingletonsContentControlsKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    // The trailing empty braces fill ContentControls' last function-type parameter, so that
    // callback does nothing here.
    ContentControls(
      uiModel = UiModel(
        title = "",
        description = null,
        advantages = persistentListOf(),
        openDetailsEnabled = true,
        prices = persistentListOf(
          Segment("Без ФН"),
          Segment("ФН на 15 мес."),
          Segment("ФН на 36 мес.")
        ),
        selectedPriceIndex = 0,
        selectedPrice = "13 900 ₽",
        requestAllowed = true,
        imageUrl = null,
        requestStatus = RequestStatus.NONE
      )
    ) {}
  }
}
