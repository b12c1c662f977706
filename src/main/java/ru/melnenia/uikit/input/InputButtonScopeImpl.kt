/*
 * Implements the left-content scope by forwarding each IconButton overload to InputButton and
 * Loader to InputLoader, holding no state of its own. Overloads with a click handler but no
 * enabled flag pass enabled = true through the fuller overloads, while overloads without a click
 * handler leave enabled and onClick to InputButton's own defaults.
 */
package ru.melnenia.uikit.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@InputDslMarker
internal class InputButtonScopeImpl : InputLeftContentScope {

    @InputDslMarker
    @Composable
    override fun IconButton(modifier: Modifier, painter: Painter) {
        // Enabled state and click handling are not passed, so InputButton's defaults decide them.
        InputButton(
            painter = painter,
            modifier = modifier,
        )
    }

    @InputDslMarker
    @Composable
    override fun IconButton(painter: Painter) {
        InputButton(
            painter = painter,
        )
    }

    @InputDslMarker
    @Composable
    override fun IconButton(modifier: Modifier, painter: Painter, onClick: () -> Unit) {
        IconButton(
            modifier = modifier,
            painter = painter,
            enabled = true,
            onClick = onClick,
        )
    }

    @InputDslMarker
    @Composable
    override fun IconButton(painter: Painter, onClick: () -> Unit) {
        // No modifier is passed here, so InputButton's default modifier applies.
        IconButton(
            painter = painter,
            enabled = true,
            onClick = onClick,
        )
    }

    @InputDslMarker
    @Composable
    override fun IconButton(modifier: Modifier, painter: Painter, enabled: Boolean, onClick: () -> Unit) {
        InputButton(
            painter = painter,
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
        )
    }

    @InputDslMarker
    @Composable
    override fun IconButton(painter: Painter, enabled: Boolean, onClick: () -> Unit) {
        InputButton(
            painter = painter,
            enabled = enabled,
            onClick = onClick,
        )
    }

    @InputDslMarker
    @Composable
    override fun Loader() {
        InputLoader()
    }
}
