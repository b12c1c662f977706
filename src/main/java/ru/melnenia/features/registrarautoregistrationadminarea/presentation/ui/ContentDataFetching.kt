/*
 * Draws a progress screen: a heading, two labelled values passed in by the caller, then a vertical
 * list of stages, each a small status slot followed by the stage title. ContentDataFetching lays
 * out the column and hands each stage to StageInfo, which chooses what to draw in the slot from
 * the stage status alone. No state is kept here; the caller supplies every string and the stage
 * list on each recomposition. The preview feeds a sample list that shows all three drawn statuses.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentDataFetchingTags
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier starts the chain, so its size and placement settings apply before the tag
 * and the 16dp horizontal padding added here. Nothing here scrolls the column, so a long stage
 * list is not made scrollable by this function.
 */
@Composable
internal fun ContentDataFetching(
    modifier: Modifier,
    fiscalRegistrarSerialNumber: String,
    fiscalDriveNumber: String,
    stages: ImmutableList<UiModel.FetchRegistrarRegistrationData.Stage>,
) {
    Column(
        modifier = modifier
            .testTag(ContentDataFetchingTags.CONTENT_DATA_FETCHING)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderText(
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .padding(top = LPTheme.sizes.size32dp),
            text = stringResource(R.string.registrar_auto_registration_title_enter_registration_code),
        )
        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(top = LPTheme.sizes.size34dp),
            title = stringResource(R.string.registrar_auto_registration_kkt_factory_number),
            text = fiscalRegistrarSerialNumber,
        )
        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            title = stringResource(R.string.registrar_auto_registration_fn_number),
            text = fiscalDriveNumber,
        )
        // Inside a Column, a Spacer with only top padding takes that padding as its height.
        // Together with the 12dp top padding of each stage row, the first stage sits 32dp below
        // the drive-number block.
        Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size20dp))
        // Each row is tagged with its list position, so the third stage gets LIST_ITEM_STAGE_2.
        // The tags inside the rows are the same for every row, so this index tag is what tells
        // rows apart in tests.
        stages.forEachIndexed { index, stage ->
            StageInfo(
                modifier = Modifier
                    .semantics { testTag = "LIST_ITEM_STAGE_$index" }
                    .fillMaxWidth()
                    .padding(top = LPTheme.sizes.size12dp),
                stage = stage,
            )
        }
    }
}

/**
 * Draws one stage row. The row's content is driven only by the stage's status and title.
 */
@Composable
private fun StageInfo(
    modifier: Modifier = Modifier,
    stage: UiModel.FetchRegistrarRegistrationData.Stage,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot has a fixed 16dp size even when it draws nothing, so every title starts at the
        // same x position whatever its status.
        Box(
            modifier = Modifier.size(LPTheme.sizes.size16dp),
            contentAlignment = Alignment.Center,
        ) {
            // INITIAL and any status other than the two named below both leave the slot empty.
            // IN_PROGRESS draws a spinner, and SUCCESS draws a check mark.
            when (stage.status) {
                State.REGISTRATION_PROGRESS.Status.INITIAL -> Unit
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS -> {
                    CircularProgressIndicator(
                        modifier = Modifier.testTag(ContentDataFetchingTags.LIST_ITEM_STAGE_PROGRESS_INDICATOR),
                        strokeWidth = LPTheme.sizes.size2dp,
                    )
                }

                State.REGISTRATION_PROGRESS.Status.SUCCESS -> {
                    // The check mark has no content description, so screen readers announce only
                    // the title text for a finished stage.
                    Icon(
                        modifier = Modifier.testTag(ContentDataFetchingTags.LIST_ITEM_STAGE_CHECK),
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        tint = LPTheme.colorScheme.iconColors.iconSuccess,
                    )
                }

                else -> Unit
            }
        }
        // The start padding keeps a 16dp gap after the fixed-size slot. The monospace style keeps
        // characters evenly wide across all stage titles.
        Text(
            modifier = Modifier
                .testTag(ContentDataFetchingTags.LIST_ITEM_STAGE_TITLE)
                .padding(start = LPTheme.sizes.size16dp),
            text = stage.title,
            color = LPTheme.colorScheme.tableColors.tableTextMain,
            style = LPTheme.typography.monospaceSmall,
        )
    }
}

/**
 * The sample uses eight stages: two SUCCESS, one IN_PROGRESS and five INITIAL. This shows the
 * check mark, the spinner and the empty slot in one render.
 */
@Preview
@Composable
private fun ContentCashBoxDataFetchingPreview() {
    ContentDataFetching(
        modifier = Modifier.fillMaxSize(),
        fiscalRegistrarSerialNumber = "123",
        fiscalDriveNumber = "123",
        stages = persistentListOf(
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Получение данных заявки",
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Отправка заводских данных ККТ",
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Присвоение рег. номера ККТ",
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Получение рег. данных ККТ",
                State.REGISTRATION_PROGRESS.Status.INITIAL,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Подтверждение от пользователя",
                State.REGISTRATION_PROGRESS.Status.INITIAL,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Регистрация ККТ",
                State.REGISTRATION_PROGRESS.Status.INITIAL,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Отправка отчета о регистрации в ОФД",
                State.REGISTRATION_PROGRESS.Status.INITIAL,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                "Подтверждение от ФНС",
                State.REGISTRATION_PROGRESS.Status.INITIAL,
            ),
        ),
    )
}
