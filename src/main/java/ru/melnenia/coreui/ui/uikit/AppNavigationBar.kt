/*
 * Wraps the uikit NavigationBar so that its title slot always shows the app logo drawable. Every
 * other argument is passed straight through.
 */
package ru.melnenia.coreui.ui.uikit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.navigationbar.NavigationBar

/**
 * Both icon slots and both click callbacks default to null, which leaves it to NavigationBar how a
 * missing slot or handler is shown.
 */
@Composable
fun AppNavigationBar(
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    optionsIcon: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onNavigationClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    NavigationBar(
        modifier = modifier,
        enabled = enabled,
        navigationIcon = navigationIcon,
        optionsIcon = optionsIcon,
        title = {
            Icon(
                painter = painterResource(R.drawable.ic_toolbar_logo),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        },
        contentPadding = contentPadding,
        onNavigationClick = onNavigationClick,
        onOptionsClick = onOptionsClick,

        )
}
