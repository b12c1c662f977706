package ru.melnenia.features.market.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.navigationbar.NavigationBar

/**
 * Переиспользуемый top bar маркета, который использует [NavigationBar] с
 * более читаемым набором полей в фиче.
 *
 * @param modifier Модификатор.
 * @param enabled Признак доступности interaction.
 * @param contentPadding Внутренние отступы контента.
 * @param title Основной заголовок.
 * @param navigationIcon Иконка навигации.
 * @param optionsIcon Иконка action area.
 * @param onNavigationClick Клик по навигационной иконке.
 * @param onOptionsClick Клик по кнопке действий.
 */
@Composable
internal fun MarketNavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    title: @Composable () -> Unit,
    navigationIcon: (@Composable () -> Unit)? = null,
    optionsIcon: (@Composable () -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
) {
    // Feature names map onto NavigationBar sides: navigationIcon and onNavigationClick go left,
    // optionsIcon and onOptionsClick go right. Null arguments are passed through unchanged, so
    // each side's handling of an absent icon or click is NavigationBar's own.
    NavigationBar(
        modifier = modifier,
        enabled = enabled,
        navigationIcon = navigationIcon,
        optionsIcon = optionsIcon,
        contentPadding = contentPadding,
        onNavigationClick = onNavigationClick,
        onOptionsClick = onOptionsClick,
        title = title,
    )
}
