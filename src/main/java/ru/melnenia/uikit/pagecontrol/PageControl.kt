package ru.melnenia.uikit.pagecontrol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Индикатор страниц
 * @param activePage - номер страницы которую необходимо выбрать
 * @param numberOfPages - сколько всего страниц
 * @param modifier - модификатор строки индикаторов
 */
@Composable
public fun PageControl(
    activePage: Int,
    numberOfPages: Int,
    modifier: Modifier = Modifier,
) {
    // The colors are resolved once and shared by all indicators.
    val colors = PageControlIndicatorDefaults.pageControlColors()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PageControlTokens.contentBetweenPadding, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices start at zero. An activePage outside 0 until numberOfPages leaves every
        // indicator inactive, and a count of zero or less draws nothing.
        repeat(numberOfPages) { index ->
            PageControlIndicator(
                active = activePage == index,
                colors = colors
            )
        }
    }
}
