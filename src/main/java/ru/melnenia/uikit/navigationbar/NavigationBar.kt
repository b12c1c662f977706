package ru.melnenia.uikit.navigationbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.navigationbar.core.CoreNavigationBar

/**
 * NavigationBar is top app bar that contains title and optional bottom content
 *
 * @param modifier Modifier of current composable.
 * @param bottomContent additional composable between navigation bar and his content
 * @param contentPadding padding of navigation bar content
 * @param title main content of navigation bar, often place text
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    bottomContent: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    title: @Composable () -> Unit,
) {
    // enabled, colors and both click handlers are not passed, so CoreNavigationBar's defaults
    // apply.
    CoreNavigationBar(
        modifier = modifier,
        contentPadding = contentPadding,
        bottomContent = bottomContent,
        title = title
    )
}

/**
 * NavigationBar is top app bar that contains title and options buttons
 *
 * @param modifier Modifier of current composable.
 * @param enabled state of navigation and options buttons
 * @param navigationIcon icon that can moves user to previous screen or just opens navigation menu
 * @param optionsIcon icon that opens options menu
 * @param bottomContent additional composable between navigation bar and his content
 * @param contentPadding padding of navigation bar content (like navigation button, text, options buttons and other is own padding)
 * @param onNavigationClick click handler on navigation button
 * @param onOptionsClick click handler on options button
 * @param title main content of navigation bar, often place text
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    navigationIcon: @Composable (() -> Unit)? = null,
    optionsIcon: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    onNavigationClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
    title: @Composable () -> Unit,
) {
    // The arguments are positional, so their order must follow CoreNavigationBar's parameters,
    // with colors kept in the third place. Colors are always the defaults here and cannot be
    // changed through this overload.
    CoreNavigationBar(
        modifier,
        enabled,
        colors = NavigationBarDefaults.navigationBarColors(),
        contentPadding,
        onNavigationClick,
        onOptionsClick,
        navigationIcon,
        optionsIcon,
        bottomContent,
        title
    )
}

/**
 * NavigationBar is top app bar that contains title and options buttons
 *
 * @param modifier Modifier of navigation bar
 * @param enabled state of navigation and options buttons
 * @param colors colors of navigation bar like text and icons color or content color
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: NavigationBarColors = NavigationBarDefaults.navigationBarColors(),
    navigationIcon: Painter? = null,
    optionsIcon: Painter? = null,
    onNavigationClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    title: @Composable () -> Unit,
) {
    // Only this Painter overload lets the caller pass colors. The arguments before navigationIcon
    // are positional and must keep CoreNavigationBar's order.
    CoreNavigationBar(
        modifier,
        enabled,
        colors,
        contentPadding,
        onNavigationClick,
        onOptionsClick,
        leftContent = if (navigationIcon != null) { {
            // Wrapped in a lambda only when a painter is given, so a null painter reaches
            // CoreNavigationBar as null rather than as an empty slot. No content description is
            // passed to the icon.
            Icon(
                navigationIcon,
                contentDescription = null,
            )
        } } else null,
        rightContent = if (optionsIcon != null) { {
            // This is built the same way as the navigation icon, so a null painter leaves the
            // options slot empty.
            Icon(
                optionsIcon,
                contentDescription = null,
            )
        } } else null,
        bottomContent,
        title
    )
}

/**
 * NavigationBar is top app bar that contains title and options buttons
 *
 * @param modifier Modifier of current composable.
 * @param enabled state of navigation and options buttons
 * @param bottomContent additional composable between navigation bar and his content
 * @param contentPadding padding of navigation bar content (like navigation button, text, options buttons and other is own padding)
 * @param onNavigationClick click handler on navigation button
 * @param title main content of navigation bar, often place text
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: @Composable () -> Unit,
    bottomContent: @Composable (() -> Unit)? = null,
    navigationIcon: Painter,
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    onNavigationClick: (() -> Unit),
) {
    // The icon is always wrapped because navigationIcon is non-null here. The last parameter is
    // onNavigationClick, so a trailing lambda binds to it, not to title.
    CoreNavigationBar(
        modifier,
        enabled,
        contentPadding = contentPadding,
        onLeftContentClick = onNavigationClick,
        leftContent = {
            Icon(
                navigationIcon,
                contentDescription = null,
            )
        },
        bottomContent = bottomContent,
        title = title
    )
}

/**
 * NavigationBar is top app bar that contains title and options buttons
 *
 * @param modifier Modifier of current composable.
 * @param enabled state of navigation and options buttons
 * @param bottomContent additional composable between navigation bar and his content
 * @param contentPadding padding of navigation bar content (like navigation button, text, options buttons and other is own padding)
 * @param onNavigationClick click handler on navigation button
 * @param onOptionsClick click handler on options button
 * @param title main content of navigation bar, often place text
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: @Composable () -> Unit,
    bottomContent: @Composable (() -> Unit)? = null,
    navigationIcon: Painter? = null,
    optionsIcon: Painter? = null,
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    onNavigationClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
) {
    // The last parameter is onOptionsClick, so a trailing lambda at a call site binds to it and
    // title has to be passed by name. Colors are not passed, so CoreNavigationBar's own default
    // applies.
    CoreNavigationBar(
        modifier,
        enabled,
        contentPadding = contentPadding,
        onLeftContentClick = onNavigationClick,
        onRightContentClick = onOptionsClick,
        leftContent = if (navigationIcon != null) { {
            // Wrapped only when a painter is given, so a null painter stays null for
            // CoreNavigationBar instead of becoming an empty slot.
            Icon(
                navigationIcon,
                contentDescription = null,
            )
        } } else null,
        rightContent = if (optionsIcon != null) { {
            // A null painter is passed on as null, so no options slot is created.
            Icon(
                optionsIcon,
                contentDescription = null,
            )
        } } else null,
        bottomContent = bottomContent,
        title = title
    )
}
