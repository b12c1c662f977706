/*
 * Shows registration data that was fetched earlier as a scrollable list of title/value rows, with
 * a fixed bottom bar holding the cancel and register actions. The public composable gets the items
 * and two callbacks from its caller, holds no state and only forwards button clicks. A column
 * stacks a header, a list that fills the leftover height and the button row, so the buttons stay
 * on screen however long the list grows. A preview feeds it sample rows, some with multi-line
 * values.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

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
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentRegistrarRegistrationTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme

/**
 * Items appear in the order given, and each button calls its callback directly with no checks. The
 * modifier has no default, so the caller sets the size. The list's weight only takes effect when
 * this column has a bounded height, as fillMaxSize gives it in the preview.
 */
@Composable
internal fun ContentRegistrarRegistrationData(
    modifier: Modifier,
    items: ImmutableList<UiModel.RegistrarRegistrationDataResult.FetchedItem>,
    onCancel: () -> Unit,
    onRegister: () -> Unit
) {
    Column(
        modifier = modifier.testTag(ContentRegistrarRegistrationTags.CONTENT_DATA),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderText(
            modifier = Modifier
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size32dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size24dp
                )
                .testTag(CommonTestTags.TITLE),
            text = stringResource(R.string.registrar_auto_registration_title_enter_registration_code),
        )

        // weight(1f) gives the list all height left after the header and the button row. The
        // bottom content padding sits inside the scroll area, so the last row ends 24dp above the
        // bar instead of touching it.
        LazyColumn(
            modifier = Modifier
                .testTag(ContentRegistrarRegistrationTags.LIST_DATA)
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp,
                bottom = LPTheme.sizes.size24dp
            ),
            verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size12dp),
        ) {
            // The key is the item's first component, its title, taken by destructuring. LazyColumn
            // requires distinct keys, so titles must be unique within the list. Keying by title
            // keeps a row's state attached to its title when the list is reordered.
            itemsIndexed(
                items,
                key = { _, (title, _) -> title }
            ) { index, (title, data) ->
                TitledText(
                    Modifier.semantics {
                        // The tag comes from position, not title: the third item gets LIST_ITEM_2.
                        // It shifts whenever rows are inserted or removed earlier in the list.
                        testTag = "LIST_ITEM_$index"
                    },
                    title = title,
                    text = data
                )
            }
        }

        // Modifier order matters here. The shadow and background are applied before
        // navigationBarsPadding, so the bar's colour extends behind the system navigation bar. The
        // 16dp padding then applies inside the inset, keeping the buttons clear of it.
        Row(
            modifier = Modifier
                .testTag(ContentRegistrarRegistrationTags.CONTROLS)
                .fillMaxWidth()
                .shadow(LPTheme.sizes.size4dp)
                .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
                .navigationBarsPadding()
                .padding(LPTheme.sizes.size16dp),
            horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 16dp gap.
            // Secondary type with Negative purpose styles this one as the dismissing action.
            Button(
                modifier = Modifier
                    .testTag(ContentRegistrarRegistrationTags.BUTTON_CANCEL)
                    .weight(1f),
                text = stringResource(R.string.registrar_auto_registration_cancel),
                type = ButtonType.Secondary,
                size = ButtonSize.Big,
                purpose = ButtonPurpose.Negative,
                onClick = onCancel
            )
            // No type or purpose is passed, so the button library's defaults apply and this
            // becomes the main action beside cancel.
            Button(
                modifier = Modifier
                    .testTag(ContentRegistrarRegistrationTags.BUTTON_REGISTRATION)
                    .weight(1f),
                text = stringResource(R.string.registrar_auto_registration_register),
                size = ButtonSize.Big,
                onClick = onRegister
            )
        }
    }
}

/**
 * Wraps the screen in a full-size column with status bar padding, so the header renders below the
 * status bar as it would in the app.
 */
@Preview
@Composable
private fun ContentCashBoxDataPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The newline-joined values show how one TitledText renders a long multi-line value. All
        // titles are distinct, which keeps the list keys unique.
        ContentRegistrarRegistrationData(
            modifier = Modifier.fillMaxSize(),
            items = persistentListOf(
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Заводской номер ККТ", "0123456789"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Номер фискального накопителя", "0123456789"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Регистрационный номер ККТ", "01234567890123456789"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("ИНН", "01234567890123456789"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Наименование организации", "ООО «Рога и копыта»"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Адрес организации", "000000, Город, Примерная улица 1"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Место установки", "Курьер"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("ОФД", "Первый ОФД"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("ИНН ОФД", "7709364346"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Система налогообложения", listOf(
                    "ОСН", "УСН Доход минус расход", "ЕНВД", "Патент"
                ).joinToString("\n")),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Признаки", listOf(
                    "Маркированные товары", "Ломбард", "Страхование", "Установка в автомате", "Лотерея", "Работа в сети Интернет", "Акцизные товары", "Работа в автомате", "Разносная/Развозная торговля", "Азартные игры", "Казино", "БСО", "Услуги"
                ).joinToString("\n")),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Номер автомата", "1234567890"),
                UiModel.RegistrarRegistrationDataResult.FetchedItem("Версия ФФД", "1.2"),
            ),
            onCancel = {},
            onRegister = {}
        )
    }
}
