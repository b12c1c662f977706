/*
 * Supplies a fixed set of UiModel instances to Compose previews so the product details screen can
 * be rendered in several states without real data. Each private factory builds one full model, and
 * each model differs from the others in a few fields: description, request permission, advantages,
 * price segments and request status. The order in values is the order in which the previews
 * appear.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.uikit.segmented.Segment

internal class UiModelPreviewParameterProvider : PreviewParameterProvider<UiModel> {

    /**
     * The arguments are evaluated when the provider is constructed, so all five models are built
     * at once. They run from the barest model to the one whose request has already succeeded.
     */
    override val values: Sequence<UiModel> = sequenceOf(
        createSimpleUiModel(),
        createUiModelWithRequestAllowed(),
        createUiModelWithPrice(),
        createUiModelWithThreePricesWithoutAdvantages(),
        createUiModelWithThreePrices(),
    )

    /**
     * Minimal state: there is no description, advantages, segments or selected price, and requests
     * are not allowed, so only the title carries content.
     */
    private fun createSimpleUiModel(): UiModel {
        return UiModel(
            title = "MSPOS-K",
            description = null,
            advantages = persistentListOf(),
            openDetailsEnabled = false,
            prices = persistentListOf(),
            selectedPriceIndex = 0,
            selectedPrice = null,
            requestAllowed = false,
            imageUrl = null,
            requestStatus = RequestStatus.NONE
        )
    }

    /**
     * Same empty lists as the simple case, but with a long title, a description and requestAllowed
     * set to true, to show a request-enabled layout without any prices.
     */
    private fun createUiModelWithRequestAllowed(): UiModel {
        return UiModel(
            title = "WordPress/Woocommerce (для приема платежей и фискализации)",
            description = "Компактная мобильная касса, которая позволяет организовать точку продаж в любом удобном",
            advantages = persistentListOf(),
            openDetailsEnabled = false,
            prices = persistentListOf(),
            selectedPriceIndex = 0,
            selectedPrice = null,
            requestAllowed = true,
            imageUrl = null,
            requestStatus = RequestStatus.NONE
        )
    }

    /**
     * Adds four advantages and a selected price string while prices stays empty, so a price is
     * shown with an empty segment list; openDetailsEnabled is true from here on.
     */
    private fun createUiModelWithPrice(): UiModel {
        return UiModel(
            title = "WordPress/Woocommerce (для приема платежей и фискализации)",
            description = "Компактная мобильная касса, которая позволяет организовать точку продаж в любом удобном",
            advantages = persistentListOf(
                "Компактная мобильная касса",
                "Сканирует штрихкоды и QR-коды",
                "24 часа работы без подзарядки",
                "Соответствует последним поправкам 54-ФЗ"
            ),
            openDetailsEnabled = true,
            prices = persistentListOf(),
            selectedPriceIndex = 0,
            selectedPrice = "13 900 ₽",
            requestAllowed = true,
            imageUrl = null,
            requestStatus = RequestStatus.NONE
        )
    }

    /**
     * Three segments with selectedPriceIndex 0, which points at the first of them; the index must
     * stay below the list size, which is 3 here. Advantages are left empty to preview segments
     * alone.
     */
    private fun createUiModelWithThreePricesWithoutAdvantages(): UiModel {
        return UiModel(
            title = "MSPOS-K",
            description = "Компактная мобильная касса, которая позволяет организовать точку продаж в любом удобном",
            advantages = persistentListOf(),
            openDetailsEnabled = true,
            prices = persistentListOf(
                Segment(title = "Без ФН"),
                Segment(title = "ФН на 15 мес."),
                Segment(title = "ФН на 36 мес.")
            ),
            selectedPriceIndex = 0,
            selectedPrice = "13 900 ₽",
            requestAllowed = true,
            imageUrl = null,
            requestStatus = RequestStatus.NONE
        )
    }

    /**
     * Fullest state: advantages, three segments and requestStatus SUCCESS, the only model in this
     * set whose status is not NONE.
     */
    private fun createUiModelWithThreePrices(): UiModel {
        return UiModel(
            title = "MSPOS-K",
            description = "Компактная мобильная касса, которая позволяет организовать точку продаж в любом удобном",
            advantages = persistentListOf(
                "Компактная мобильная касса",
                "Сканирует штрихкоды и QR-коды",
                "24 часа работы без подзарядки",
                "Соответствует последним поправкам 54-ФЗ"
            ),
            openDetailsEnabled = true,
            prices = persistentListOf(
                Segment(title = "Без ФН"),
                Segment(title = "ФН на 15 мес."),
                Segment(title = "ФН на 36 мес.")
            ),
            selectedPriceIndex = 0,
            selectedPrice = "13 900 ₽",
            requestAllowed = true,
            imageUrl = null,
            requestStatus = RequestStatus.SUCCESS
        )
    }
}
