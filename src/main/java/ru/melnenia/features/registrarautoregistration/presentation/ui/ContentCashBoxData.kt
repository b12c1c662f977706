/*
 * Shows a list of fetched cash box fields as title and value pairs between a fixed header and a
 * bottom row with cancel and register buttons. The caller supplies the items and the two
 * callbacks, and the screen only forwards button clicks to them without changing any state of its
 * own. A vertical Column stacks the header, a scrollable list that takes the remaining height, and
 * the control row. The preview at the end fills the list with sample Russian labels, some with
 * multi-line values, to check layout and wrapping.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentCashBoxDataTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless screen body: it redraws from the given items each time and reports user intent only
 * through onCancel and onRegister. The caller's modifier sets the overall size, and the preview
 * passes fillMaxSize so the list has room between the header and the buttons.
 */
@Composable
internal fun ContentCashBoxData(
    modifier: Modifier,
    items: ImmutableList<UiModel.FetchCashBoxDataResult.FetchedItem>,
    onCancel: () -> Unit,
    onRegister: () -> Unit,
) {
    // Centres children horizontally. This matters for the header, which is narrower than the full
    // width, while the list and the button row fill the width themselves.
    Column(
        modifier = modifier.testTag(ContentCashBoxDataTags.CONTENT_DATA),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header gets 16dp side padding, matching the list's content padding so the title
        // lines up with the items. It also gets 32dp above and 24dp below before the list starts.
        HeaderText(
            modifier = Modifier
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size32dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size24dp,
                )
                .testTag(CommonTestTags.TITLE),
            text = stringResource(R.string.registrar_auto_registration_title_enter_registration_code),
        )

        // weight(1f) gives the list all the height left after the header and the control row are
        // measured. The buttons therefore stay pinned at the bottom while the items scroll. The
        // 24dp bottom content padding keeps the last item clear of the shadowed control row.
        LazyColumn(
            modifier = Modifier
                .testTag(ContentCashBoxDataTags.LIST_DATA)
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp,
                bottom = LPTheme.sizes.size24dp,
            ),
            verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size12dp),
        ) {
            // Items are keyed by title, so titles must be unique within the list, because
            // LazyColumn rejects duplicate keys. Each row's test tag comes from its position, so
            // the third item is tagged LIST_ITEM_2 whatever its title is.
            itemsIndexed(
                items = items,
                key = { _, it -> it.title },
            ) { index, item ->
                TitledText(
                    modifier = Modifier.semantics { testTag = "LIST_ITEM_$index" },
                    title = item.title,
                    text = item.value,
                )
            }
        }
        // Modifier order matters here. The shadow is drawn first, and the background then covers
        // the area behind the buttons. navigationBarsPadding comes after the background, so the
        // background extends under the system navigation bar, while the 16dp padding and the
        // buttons sit above it.
        Row(
            modifier = Modifier
                .testTag(ContentCashBoxDataTags.CONTROLS)
                .fillMaxWidth()
                .shadow(LPTheme.sizes.size4dp)
                .background( LPTheme.colorScheme.backgroundColors.pageBgZero)
                .navigationBarsPadding()
                .padding(LPTheme.sizes.size16dp),
            horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 16dp gap
            // between them. Cancel is styled as a secondary, negative action to set it apart from
            // the register button.
            Button(
                modifier = Modifier
                    .testTag(ContentCashBoxDataTags.BUTTON_CANCEL)
                    .weight(1f),
                onClick = onCancel,
                size = ButtonSize.Big,
                text = stringResource(R.string.registrar_auto_registration_cancel),
                type = ButtonType.Secondary,
                purpose = ButtonPurpose.Negative,
            )
            // The register button sets no type or purpose, so its look comes from the Button
            // defaults.
            Button(
                modifier = Modifier
                    .testTag(ContentCashBoxDataTags.BUTTON_REGISTRATION)
                    .weight(1f),
                onClick = onRegister,
                size = ButtonSize.Big,
                text = stringResource(R.string.registrar_auto_registration_register),
            )
        }
    }
}

/**
 * Preview only; it is not reachable from app code. It wraps the screen in a status-bar-padded
 * Column, so the header does not draw under the status bar.
 */
@Preview
@Composable
private fun ContentCashBoxDataPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The sample items include values joined with newline separators, which shows how a single
        // item renders several lines of text. The no-op callbacks mean the buttons do nothing in
        // the preview.
        ContentCashBoxData(
            modifier = Modifier.fillMaxSize(),
            items = persistentListOf(
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Заводской номер ККТ",
                    value = "0123456789",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Номер фискального накопителя",
                    value = "0123456789",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Регистрационный номер ККТ",
                    value = "01234567890123456789",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "ИНН",
                    value = "01234567890123456789",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Наименование организации",
                    value = "ООО «Рога и копыта»",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Адрес организации",
                    value = "123456, Образцовск, Примерная улица 1",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Место установки",
                    value = "Курьер",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "ОФД",
                    value = "Первый ОФД"
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "ИНН ОФД",
                    value = "7709364346",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Система налогообложения",
                    value = listOf(
                        "ОСН",
                        "УСН Доход минус расход",
                        "ЕНВД",
                        "Патент",
                    ).joinToString(separator = "\n"),
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Признаки",
                    value = listOf(
                        "Маркированные товары",
                        "Ломбард",
                        "Страхование",
                        "Установка в автомате",
                        "Лотерея",
                        "Работа в сети Интернет",
                        "Акцизные товары",
                        "Работа в автомате",
                        "Разносная/Развозная торговля",
                        "Азартные игры",
                        "Казино",
                        "БСО",
                        "Услуги",
                    ).joinToString(separator = "\n"),
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Номер автомата",
                    value = "1234567890",
                ),
                UiModel.FetchCashBoxDataResult.FetchedItem(
                    title = "Версия ФФД",
                    value = "1.2",
                ),
            ),
            onCancel = {},
            onRegister = {},
        )
    }
}
