/*
 * Shows a full-height screen where the user picks one of the card's EMV applications from a
 * scrollable list of buttons, or cancels. Each list button passes its position in emvAppList to
 * onEmvAppClick, so the caller maps the index back to its own list. The cancel button sits below
 * the list and calls onCancelPressed.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun EmvAppsContent(
    emvAppList: List<String>,
    onEmvAppClick: (Int) -> Unit,
    onCancelPressed: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //отступаем от вертикальных краев элементов в списке
        val addSpacing = remember {
            // Places the items by hand: the first two entries each get half the unused height
            // added before them, and later entries follow directly. For example, with a 200px
            // viewport and sizes [0, 50, 50], remain is 100, the positions are 50, 100 and 150,
            // and the last button ends flush with the bottom.
            object : Arrangement.Vertical {
                override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
                    val sum = sizes.sum()
                    val remain = totalSize - sum
                    var summaryHeight = 0
                    sizes.forEachIndexed { index, height ->
                        if (index != 0 && index != 1) {
                            outPositions[index] = summaryHeight
                        } else {
                            val sideSpacing = remain / 2
                            outPositions[index] = summaryHeight + sideSpacing
                            summaryHeight += sideSpacing
                        }
                        summaryHeight += height
                    }
                }
            }
        }
        // weight(1f) gives the list all the height the cancel button leaves, which keeps that
        // button at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = addSpacing
        ) {
            // This zero-height item takes index 0 in the arrangement, so the app buttons start at
            // index 1.
            item { Spacer(modifier = Modifier) }
            // Each button's test tag is the base tag plus its index. Its click lambda is
            // remembered per callback and index, so recomposition reuses the same instance.
            items(emvAppList.size) { index ->
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LPTheme.sizes.size8dp)
                        .testTag("${MoneyOperationsByCardTestTag.CARD_APPLICATION_BUTTON}$index"),
                    type = ButtonType.Border,
                    size = ButtonSize.Big,
                    text = emvAppList[index],
                    onClick = remember(onEmvAppClick, index) { { onEmvAppClick(index) } }
                )
            }
        }
        // The outer padding is 16dp on every side, followed by a further 8dp above and below.
        Button(
            modifier = Modifier
                .padding(LPTheme.sizes.size16dp)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size8dp, bottom = LPTheme.sizes.size8dp)
                .testTag(MoneyOperationsByCardTestTag.EMV_APP_BUTTON_CANCEL),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
            text = stringResource(R.string.pay_by_card_emv_app_cancel),
            onClick = onCancelPressed
        )
    }
}

/**
 * Renders only an empty theme wrapper, without this screen's content.
 */
@Preview
@Composable
private fun MoneyOperationsByCashPreview() {
    LPTheme {}
}
