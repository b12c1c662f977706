/*
 * Draws an icon inside an input, sized from the ambient LocalInputSize, with an optional clickable
 * variant. The clickable overload only adds click handling with a ripple to the modifier and then
 * delegates to the plain overload, so both get the same size and tint.
 */
package ru.melnenia.uikit.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.ripple.rememberRipple

@Composable
fun InputButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    val inputSize = LocalInputSize.current
    // Big and Middle share one size token and Small uses another. remember is keyed on inputSize,
    // so the size is chosen again when the ambient size changes.
    val size = remember(inputSize) {
        when (inputSize) {
            InputSize.Big, InputSize.Middle -> InputTokens.leftRightIconButtonSizeBigMiddle
            InputSize.Small -> InputTokens.leftRightIconButtonSizeSmall
        }
    }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(size),
        tint = tint
    )
}

/**
 * Unless the caller passes an interaction source, a new one is remembered for this call site;
 * passing one lets the caller observe the button's interactions.
 */
@Composable
fun InputButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // clickable sits before the size modifier added by the plain overload, so the click area
    // matches the token size; with enabled false the icon is still drawn but clicks are ignored.
    InputButton(
        painter = painter,
        modifier = modifier.clickable(
            interactionSource,
            rememberRipple(false),
            enabled,
            role = Role.Button,
            onClick = onClick
        ),
        tint = tint
    )
}
