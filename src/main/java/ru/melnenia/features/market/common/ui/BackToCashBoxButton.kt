/*
 * Renders a compact "back to cash box" button in a fixed ghost, small, monochrome style with a
 * left arrow icon, and calls the caller's click callback. The preview below only renders this
 * button at full width with a no-op click.
 */
package ru.melnenia.features.market.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.common.ui.tag.CommonTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType

/**
 * Кнопка "Вернуться в кассу".
 *
 * @param modifier Модификатор кнопки.
 * @param onClick Коллбек клика по кнопке.
 */
@Composable
fun BackToCashBoxButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The test tag is added to the caller's modifier rather than set as its default, so it stays
    // present whatever modifier is passed in.
    Button(
        onClick = onClick,
        modifier = modifier.testTag(CommonTestTags.BUTTON_BACK_TO_CASH_BOX),
        text = stringResource(R.string.feature_market_back_to_cashbox),
        type = ButtonType.Ghost,
        size = ButtonSize.Small,
        purpose = ButtonPurpose.Monochrome,
        leftIcon = painterResource(R.drawable.ic_arrow_left),
    )
}

@Preview(showBackground = true)
@Composable
private fun BackToCashBoxButtonPreview() {
    // A full-width modifier shows how the button sits when stretched across its container.
    BackToCashBoxButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}
