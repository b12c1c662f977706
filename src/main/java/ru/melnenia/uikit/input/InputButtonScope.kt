/*
 * Declares the receiver scope for placing icon buttons inside an input, as IconButton overloads
 * that combine a Painter with an optional Modifier, enabled flag and click handler; the
 * implementing class decides what omitted arguments become.
 */
package ru.melnenia.uikit.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@InputDslMarker
public interface InputButtonScope {

    /**
     * The first three overloads take a Modifier, and the last three repeat the same shapes without
     * one.
     */
    @InputDslMarker
    @Composable
    public fun IconButton(
        modifier: Modifier,
        painter: Painter,
    )

    @InputDslMarker
    @Composable
    public fun IconButton(
        modifier: Modifier,
        painter: Painter,
        onClick: () -> Unit,
    )

    @InputDslMarker
    @Composable
    public fun IconButton(
        modifier: Modifier,
        painter: Painter,
        enabled: Boolean,
        onClick: () -> Unit,
    )

    @InputDslMarker
    @Composable
    public fun IconButton(
        painter: Painter,
    )

    @InputDslMarker
    @Composable
    public fun IconButton(
        painter: Painter,
        onClick: () -> Unit,
    )

    @InputDslMarker
    @Composable
    public fun IconButton(
        painter: Painter,
        enabled: Boolean,
        onClick: () -> Unit,
    )
}
