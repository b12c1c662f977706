/*
 * Builds this theme's ripple indication. rememberRipple keeps one RippleIndication per call site
 * and recreates it only when bounded or radius changes, while the color travels in a State whose
 * value is updated in place. For each interaction source the indication creates a
 * ThemeAwareRippleNode. On attach, that node reads LocalRippleTheme and hands drawing to the
 * compose material ripple node, passing color and alpha as lambdas that the material node calls
 * later.
 */
package ru.melnenia.uikit.theme.ripple

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha as MaterialRippleAlpha

/**
 * Создаёт и запоминает ripple-индикацию.
 *
 * @param bounded ограничен ли ripple границами компонента
 * @param radius радиус ripple; [Dp.Unspecified] — по размеру компонента
 * @param color цвет ripple; [Color.Unspecified] — цвет из [LocalRippleTheme] по цвету контента
 */
@Composable
fun rememberRipple(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
): Indication {
    // The same State object survives recompositions and only its value changes, so a new color
    // reaches existing nodes without a new indication.
    val colorState = rememberUpdatedState(color)
    return remember(bounded, radius) { RippleIndication(bounded, radius, colorState) }
}

/**
 * Создаёт и запоминает неограниченный ripple.
 */
@Composable
fun rememberUnboundedRipple(
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
): Indication = rememberRipple(bounded = false, radius = radius, color = color)

/**
 * Equality covers all three fields. Two indications from one call site hold the same State object,
 * so they stay equal whatever color is passed.
 */
private class RippleIndication(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        ThemeAwareRippleNode(interactionSource, bounded, radius, color)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false

        if (bounded != other.bounded) return false
        if (radius != other.radius) return false
        return color == other.color
    }

    // Combines the same three fields as equals with the 31 multiplier, so equal indications hash
    // alike.
    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}

/**
 * Читает [LocalRippleTheme] и [LocalContentColor] в месте использования и отдаёт отрисовку
 * ripple-узлу compose material.
 */
private class ThemeAwareRippleNode(
    private val interactionSource: InteractionSource,
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
) : DelegatingNode(), CompositionLocalConsumerModifierNode {

    /**
     * Set on the first attach; the check below stops a repeated attach from delegating a second
     * material node.
     */
    private var rippleNode: DelegatableNode? = null

    override fun onAttach() {
        if (rippleNode != null) return
        // Read only once, so this node keeps the theme it saw at attach.
        val rippleTheme = currentValueOf(LocalRippleTheme)
        // Runs when the ripple draws: an explicit color wins, otherwise the theme colors the
        // ripple by the current content color. With DefaultRippleTheme and no content color, that
        // gives black.
        val colorProducer = ColorProducer {
            val userColor = color.value
            if (userColor.isSpecified) userColor else rippleTheme.defaultColor(currentValueOf(LocalContentColor))
        }
        // Copies this library's alpha field by field into the material type each time the material
        // node asks for it.
        val rippleAlpha = {
            val alpha = rippleTheme.rippleAlpha()
            MaterialRippleAlpha(
                draggedAlpha = alpha.draggedAlpha,
                focusedAlpha = alpha.focusedAlpha,
                hoveredAlpha = alpha.hoveredAlpha,
                pressedAlpha = alpha.pressedAlpha
            )
        }
        // Delegating attaches the material node as a child of this one, so it gets the
        // interactions and does the drawing.
        rippleNode = delegate(createRippleModifierNode(interactionSource, bounded, radius, colorProducer, rippleAlpha))
    }
}
