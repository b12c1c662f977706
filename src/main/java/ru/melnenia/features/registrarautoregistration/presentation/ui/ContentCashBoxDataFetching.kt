/*
 * Renders a screen with a heading, the fiscal registrar serial number and the fiscal drive number
 * under their titles, and then one row per stage in list order. The public composable lays out the
 * header part and loops over the stages, handing each one to StageInfo, which turns the stage
 * status into a spinner, a check icon or an empty slot. Each element carries a test tag, and each
 * stage row also gets a tag built from its index so tests can pick out one stage. A preview feeds
 * sample data with two finished stages, one running and the rest pending.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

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
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.FetchCashBoxData.Stage
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentCashBoxDataFetchingTags
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Holds no state: everything shown comes from the parameters, so the caller updates the screen by
 * passing a new stages list.
 */
@Composable
internal fun ContentCashBoxDataFetching(
    modifier: Modifier,
    fiscalRegistrarSerialNumber: String,
    fiscalDriveNumber: String,
    stages: ImmutableList<Stage>
) {
    // The caller's modifier is applied first, so its size and placement take effect before this
    // screen's own tag and 16dp horizontal padding.
    Column(
        modifier = modifier
            .testTag(ContentCashBoxDataFetchingTags.CONTENT_DATA_FETCHING)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading and the two titled values have fixed test tags shared with other screens
        // through CommonTestTags, so the same test lookups work here.
        HeaderText(
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .padding(top = LPTheme.sizes.size32dp),
            text = stringResource(R.string.registrar_auto_registration_title_enter_registration_code)
        )

        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(top = LPTheme.sizes.size34dp),
            title = stringResource(R.string.registrar_auto_registration_kkt_factory_number),
            text = fiscalRegistrarSerialNumber
        )

        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            title = stringResource(R.string.registrar_auto_registration_fn_number),
            text = fiscalDriveNumber
        )

        // The Spacer has no size of its own; its 20dp top padding becomes its height, and together
        // with the first row's 12dp top padding it leaves a 32dp gap above the first stage.
        Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size20dp))

        // index is the stage's position in the list, so the third stage gets the tag
        // LIST_ITEM_STAGE_2; the tags follow list order and shift if stages are reordered.
        stages.forEachIndexed { index, stage ->
            StageInfo(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // With mergeDescendants = false the row's children stay separate semantics
                        // nodes, so a test can find the title, check or spinner tag inside one
                        // indexed row, even though those child tags are the same in every row.
                        testTag = "LIST_ITEM_STAGE_$index"
                    }
                    .fillMaxWidth()
                    .padding(top = LPTheme.sizes.size12dp),
                stage = stage
            )
        }
    }
}

/**
 * Draws one stage as a row with a status slot at the start and the stage title after it, both
 * centred vertically.
 */
@Composable
private fun StageInfo(
    modifier: Modifier = Modifier,
    stage: Stage
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The slot is 16dp wide for every status, so the titles line up: with the text's 16dp
        // start padding, each title starts 32dp from the row's start even when the slot is empty.
        Box(
            modifier = Modifier.size(LPTheme.sizes.size16dp),
            contentAlignment = Alignment.Center
        ) {
            // INITIAL and any status not listed here leave the slot empty; only IN_PROGRESS shows
            // the spinner and only SUCCESS shows the check.
            when (stage.status) {
                INITIAL -> {}
                IN_PROGRESS -> {
                    CircularProgressIndicator(
                        modifier = Modifier.testTag(ContentCashBoxDataFetchingTags.LIST_ITEM_STAGE_PROGRESS_INDICATOR),
                        strokeWidth = LPTheme.sizes.size2dp
                    )
                }
                SUCCESS -> {
                    // contentDescription is null, so accessibility services skip the check icon
                    // and the stage is read only by its title.
                    Icon(
                        modifier = Modifier.testTag(ContentCashBoxDataFetchingTags.LIST_ITEM_STAGE_CHECK),
                        painter = painterResource(R.drawable.ic_check),
                        tint = LPTheme.colorScheme.iconColors.iconSuccess,
                        contentDescription = null
                    )
                }
                else -> {}
            }
        }
        Text(
            modifier = Modifier
                .testTag(ContentCashBoxDataFetchingTags.LIST_ITEM_STAGE_TITLE)
                .padding(start = LPTheme.sizes.size16dp),
            text = stage.title,
            color = LPTheme.colorScheme.tableColors.tableTextMain,
            style = LPTheme.typography.monospaceSmall
        )
    }
}


/**
 * Eight sample stages show all three status looks at once: two checks, one spinner and five empty
 * slots.
 */
@Preview
@Composable
private fun ContentCashBoxDataFetchingPreview() {
    ContentCashBoxDataFetching(
        modifier = Modifier.fillMaxSize(),
        fiscalRegistrarSerialNumber = "0123456789",
        fiscalDriveNumber = "0123456789",
        stages = persistentListOf(
            Stage(
                title = "Получение данных заявки",
                status = SUCCESS
            ),
            Stage(
                title = "Отправка заводских данных ККТ",
                status = SUCCESS
            ),
            Stage(
                title = "Присвоение рег. номера ККТ",
                status = IN_PROGRESS
            ),
            Stage(
                title = "Получение рег. данных ККТ",
                status = INITIAL
            ),
            Stage(
                title = "Подтверждение от пользователя",
                status = INITIAL
            ),
            Stage(
                title = "Регистрация ККТ",
                status = INITIAL
            ),
            Stage(
                title = "Отправка отчета о регистрации в ОФД",
                status = INITIAL
            ),
            Stage(
                title = "Подтверждение от ФНС",
                status = INITIAL
            ),
        )
    )
}
