package ru.melnenia.uikit.navigationbar.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import ru.melnenia.uikit.navigationbar.NavigationBarDefaults

/**
 * [Modifier] extension which will set shadow elevation relative to whether the provided [ScrollState] is scrolled or not
 *
 * @param state [ScrollState] to check if the content is scrolled
 */
internal fun Modifier.elevateOnScrolled(
    state: ScrollState,
): Modifier = composed {
    // derivedStateOf makes readers recompose only when the flag flips, not on every scrolled
    // pixel. Any scroll of 1 px or more counts as elevated.
    val elevated = remember { derivedStateOf { state.value >= 1 } }
    shadow(NavigationBarDefaults.navigationBarElevation(elevated.value).value)
}

/**
 * [Modifier] extension which will set shadow elevation relative to whether the provided [LazyListState] is scrolled or not
 *
 * @param state [LazyListState] to check if the content is scrolled
 */
internal fun Modifier.elevateOnScrolled(
    state: LazyListState,
): Modifier = composed {
    // Elevated once the first item has scrolled out of view, or while it is still first but
    // scrolled by more than 1 px.
    val elevated = remember {
        derivedStateOf { state.firstVisibleItemIndex >= 1 || state.firstVisibleItemScrollOffset > 1 }
    }
    shadow(NavigationBarDefaults.navigationBarElevation(elevated.value).value)
}
