/*
 * Renders the body of a product details screen from a UiModel: a title, an image loaded
 * asynchronously through Coil, an optional description, an optional bulleted list of advantages
 * and an optional button. ContentBody reads every value from the model and reports the one user
 * action it supports by calling onIntention, so the caller owns all data and reacts to clicks. The
 * only state held here is the shimmer state, which the image's loading placeholder uses. Advantage
 * draws a single bullet row, and ContentBodyPreview feeds sample data with a handler that ignores
 * intentions.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.ui.shimmer.rememberShimmerState
import ru.melnenia.features.market.common.ui.shimmer.shimmer
import ru.melnenia.features.market.productdetails.presentation.model.Intention
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.features.market.productdetails.presentation.ui.tag.ProductDetailsTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Соотношение сторон изображения товара.
 */
private const val IMAGE_ASPECT_RATIO: Float = 1.5185186f

/**
 * Stacks its children in a Column with 16dp between them, and gives each element a test tag from
 * ProductDetailsTestTag so UI tests can find it.
 */
@Composable
fun ContentBody(
    uiModel: UiModel,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit
) {
    // Obtained here and used only by the loading branch of the image slot below.
    val shimmerState = rememberShimmerState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = uiModel.title,
            modifier = Modifier
                .testTag(ProductDetailsTestTag.DETAILS_TITLE)
                .fillMaxWidth(),
            style = LPTheme.typography.headlineMiddle
        )

        // Width fills the column and height follows IMAGE_ASPECT_RATIO, so the slot keeps the same
        // size in every state; a 360dp-wide column gives 360 / 1.5185186 ≈ 237dp of height. A null
        // contentDescription leaves the image without a spoken label.
        SubcomposeAsyncImage(
            model = uiModel.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(IMAGE_ASPECT_RATIO)
        ) {
            // Error swaps in a local placeholder drawable, Success draws the loaded image, and
            // every other painter state gets a shimmering box. A separate tag per branch lets
            // tests tell loading, success and failure apart.
            when (painter.state) {
                is AsyncImagePainter.State.Error -> {
                    // Passing an explicit painter replaces the failed request's painter with the
                    // placeholder.
                    SubcomposeAsyncImageContent(
                        modifier = Modifier.testTag(ProductDetailsTestTag.DETAILS_IMAGE_ERROR),
                        painter = painterResource(R.drawable.ic_image_placeholder_error)
                    )
                }

                is AsyncImagePainter.State.Success -> {
                    SubcomposeAsyncImageContent(
                        modifier = Modifier.testTag(ProductDetailsTestTag.DETAILS_IMAGE)
                    )
                }

                else -> {
                    Box(
                        modifier = Modifier
                            .testTag(ProductDetailsTestTag.DETAILS_IMAGE_LOADING)
                            .shimmer(shimmerState)
                    )
                }
            }
        }

        // When the description is null, no child is emitted, so the outer spacing leaves no gap
        // for it.
        if (uiModel.description != null) {
            Text(
                text = uiModel.description,
                modifier = Modifier
                    .testTag(ProductDetailsTestTag.DETAILS_DESCRIPTION)
                    .fillMaxWidth(),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                style = LPTheme.typography.bodyMiddle
            )
        }

        // Rows sit in their own Column so they stack flush instead of taking the outer 16dp
        // spacing. This Column is emitted even when advantages is null or empty.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            uiModel.advantages?.forEachIndexed { index, advantage ->
                Advantage(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Each row gets its position as a suffix, so the third advantage is
                            // tagged "<DETAILS_ADVANTAGES>_2". mergeDescendants = false keeps the
                            // dot's and text's own tags reachable inside the row.
                            testTag = "${ProductDetailsTestTag.DETAILS_ADVANTAGES}_$index"
                        }
                        .fillMaxWidth(),
                    text = advantage
                )
            }
        }

        // The button appears only when openDetailsEnabled is true, and a click sends
        // Intention.OpenProductDetails through onIntention.
        if (uiModel.openDetailsEnabled) {
            Button(
                onClick = { onIntention(Intention.OpenProductDetails) },
                modifier = Modifier.testTag(ProductDetailsTestTag.DETAILS_BUTTON_MORE_DETAILS),
                text = stringResource(R.string.feature_market_details_details),
                rightIcon = painterResource(R.drawable.ic_new_chevron),
                type = ButtonType.Ghost,
                size = ButtonSize.Big
            )
        }
    }
}

/**
 * Draws one bullet row: a dot and the text, 4dp apart. Top alignment keeps the dot beside the
 * first line when the text wraps.
 */
@Composable
private fun Advantage(
    modifier: Modifier,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size4dp),
        verticalAlignment = Alignment.Top
    ) {
        // Size is applied before padding and background, so the 24dp cell is inset by 9dp on each
        // side and the filled circle is 24 − 2 × 9 = 6dp across.
        Box(
            modifier = Modifier
                .testTag(ProductDetailsTestTag.DETAILS_ADVANTAGES_DOT)
                .size(LPTheme.sizes.size24dp)
                .padding(LPTheme.sizes.size9dp)
                .background(
                    LPTheme.colorScheme.textColors.textSecondaryDark,
                    CircleShape
                )
        )

        Text(
            text = text,
            modifier = Modifier
                .testTag(ProductDetailsTestTag.DETAILS_ADVANTAGES_TEXT)
                .fillMaxWidth(),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            style = LPTheme.typography.bodyMiddle
        )
    }
}

/**
 * Renders ContentBody with a sample UiModel built from positional arguments, filling the available
 * space with 16dp padding. The empty onIntention means a button click has no effect.
 */
@Composable
private fun ContentBodyPreview() {
    ContentBody(
        uiModel = UiModel(
            "MSPOS-K",
            "Компактная мобильная касса, которая позволяет организовать " +
                "точку продаж в\u00A0любом удобном",
            persistentListOf(
                "Компактная мобильная касса",
                "Сканирует штрихкоды и QR-коды",
                "24 часа работы без подзарядки",
                "Соответствует последним поправкам 54-ФЗ",
            ),
            true,
            persistentListOf(),
            0,
            "13 900 ₽",
            true,
            null,
            RequestStatus.NONE
        ),
        modifier = Modifier
            .fillMaxSize()
            .padding(LPTheme.sizes.size16dp),
        onIntention = {}
    )
}
