/*
 * Renders the product-details action area: an optional price segment switcher above a row holding
 * the order button and the selected price. All state is read from the given UiModel. User actions
 * leave only as Intention values passed to onIntention: a price picked by index, or an order. The
 * request status decides the button's label, style, loading state and whether a click sends
 * anything.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productdetails.presentation.model.Intention
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.features.market.productdetails.presentation.ui.tag.ProductDetailsTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.segmented.Segment
import ru.melnenia.uikit.segmented.Segmented
import ru.melnenia.uikit.segmented.SegmentedSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun ContentControls(
    uiModel: UiModel,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit
) {
    // The key is the whole uiModel, so the flag is recomputed whenever any field changes. An empty
    // price list hides the switcher entirely.
    val enablePricesSwitcher = remember(uiModel) { uiModel.prices.isNotEmpty() }
    // The function reference serves as the remember calculation, so it is re-evaluated only when
    // requestStatus changes.
    val requestInProgress = remember(uiModel.requestStatus, uiModel.requestStatus::inProgress)
    val requestSuccess = remember(uiModel.requestStatus, uiModel.requestStatus::isSuccess)
    // After a successful request the button turns Ghost, so it no longer looks like the main
    // action.
    val buttonType = remember(requestSuccess) {
        if (requestSuccess) ButtonType.Ghost else ButtonType.Primary
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The selected segment comes from uiModel.selectedPriceIndex, so it only moves when the
        // model is updated after SelectPriceByIndex.
        if (enablePricesSwitcher) {
            Segmented(
                modifier = Modifier
                    .testTag(ProductDetailsTestTag.DETAILS_SEGMENTED_TABS)
                    .fillMaxWidth(),
                segments = uiModel.prices,
                selectedSegment = uiModel.selectedPriceIndex,
                size = SegmentedSize.Big,
                onSegmentChange = { onIntention(Intention.SelectPriceByIndex(it)) }
            )
        }
        // The row is at least size60dp tall, so it keeps its height while the button shows its
        // loading state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .width(IntrinsicSize.Max)
                .requiredHeightIn(min = LPTheme.sizes.size60dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp)
        ) {
            // With no selected price the button fills the row. After success it wraps its content
            // and the price takes the remaining space. Otherwise both the button and the price
            // have weight 1f, so each gets half of the width left after the 16dp gap.
            val buttonModifier = remember(requestSuccess, uiModel.selectedPrice) {
                when {
                    uiModel.selectedPrice == null -> Modifier.fillMaxWidth()
                    uiModel.requestStatus.isSuccess -> Modifier
                    else -> Modifier.weight(1f)
                }
            }
            if (uiModel.requestAllowed) {
                // Clicks after success are ignored, so a repeat OrderProduct is not sent from this
                // button.
                Button(
                    text = stringResource(
                        if (requestSuccess) {
                            R.string.feature_market_details_order_success
                        } else {
                            R.string.feature_market_details_order
                        }
                    ),
                    modifier = buttonModifier
                        .testTag(ProductDetailsTestTag.DETAILS_BUTTON_MAKE_ORDER),
                    type = buttonType,
                    size = ButtonSize.Big,
                    isLoading = requestInProgress,
                    onClick = {
                        if (!requestSuccess) onIntention(Intention.OrderProduct)
                    }
                )
            }
            // The price text is drawn only when selectedPrice is non-null, aligned to the end of
            // the row.
            uiModel.selectedPrice?.let { price ->
                Text(
                    modifier = Modifier
                        .testTag(ProductDetailsTestTag.DETAILS_PRICE)
                        .weight(1f),
                    text = price,
                    color = LPTheme.colorScheme.badgeColors.badgeTextBlack,
                    textAlign = TextAlign.End,
                    style = LPTheme.typography.headlineMiddle,
                )
            }
        }
    }
}

@Composable
@Preview
private fun ContentControlsPreview() {
    LPTheme {
        // The preview shows three segments with the middle one, "20w", selected. Ordering is
        // allowed, so the order button and the price are both shown.
        ContentControls(
            uiModel = UiModel(
                title = "",
                description = null,
                advantages = null,
                openDetailsEnabled = false,
                selectedPrice = "20w",
                selectedPriceIndex = 1,
                prices = persistentListOf(Segment(title = "15W"), Segment(title = "20w"), Segment(title = "100w")),
                requestAllowed = true,
                imageUrl = null,
                requestStatus = RequestStatus.NONE,
            ),
            onIntention = {},
        )
    }
}
