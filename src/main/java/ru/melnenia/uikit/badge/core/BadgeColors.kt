/*
 * Holds fifteen colors, one per badge element (container, border, text, left icon, right icon) for
 * each BadgeInteractionPhase, and resolves them during composition. Each resolver picks a color
 * with a when over the phase and wraps it in rememberUpdatedState, so callers get a State whose
 * value follows the current phase. In Pressed, text and left-icon colors get their alpha replaced
 * with 0.7 by asPressedColor, and the left icon can also take a tint from the caller. equals and
 * hashCode read all fifteen colors, so two instances with identical values compare equal.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Набор цветов бейджа для всех интерактивных состояний.
 *
 * Используется для описания внешнего вида badge в состоянии покоя, при hover и при нажатии.
 */
class BadgeColors(
    val containerColor: Color,
    val hoverContainerColor: Color,
    val pressedContainerColor: Color,
    val borderColor: Color,
    val hoverBorderColor: Color,
    val pressedBorderColor: Color,
    val textColor: Color,
    val hoverTextColor: Color,
    val pressedTextColor: Color,
    val leftIconColor: Color,
    val hoverLeftIconColor: Color,
    val pressedLeftIconColor: Color,
    val rightIconColor: Color,
    val hoverRightIconColor: Color,
    val pressedRightIconColor: Color,
) {

    /**
     * Возвращает цвет фона, соответствующий [phase].
     */
    @Composable
    fun containerColor(phase: BadgeInteractionPhase): State<Color> {
        // The when is exhaustive over the three enum values, so adding a phase makes each resolver
        // fail to compile until the new phase is handled.
        val color = when (phase) {
            BadgeInteractionPhase.Default -> containerColor
            BadgeInteractionPhase.Hover -> hoverContainerColor
            BadgeInteractionPhase.Pressed -> pressedContainerColor
        }

        // rememberUpdatedState keeps one State per call site across recompositions and writes the
        // newly chosen color into it each time, so a reader holding the State sees the current
        // phase's color.
        return rememberUpdatedState(color)
    }

    /**
     * Возвращает цвет текста, соответствующий [phase].
     */
    @Composable
    fun textColor(phase: BadgeInteractionPhase): State<Color> {
        val color = when (phase) {
            BadgeInteractionPhase.Default -> textColor
            BadgeInteractionPhase.Hover -> hoverTextColor
            // Unlike container, border and right icon, the pressed text color is not used as
            // given: its alpha is set to 0.7, so an opaque pressedTextColor draws at 70% opacity.
            BadgeInteractionPhase.Pressed -> pressedTextColor.asPressedColor()
        }
        return rememberUpdatedState(color)
    }

    /**
     * Возвращает цвет границы, соответствующий [phase].
     */
    @Composable
    fun borderColor(phase: BadgeInteractionPhase): State<Color> {
        val color = when (phase) {
            BadgeInteractionPhase.Default -> borderColor
            BadgeInteractionPhase.Hover -> hoverBorderColor
            BadgeInteractionPhase.Pressed -> pressedBorderColor
        }
        return rememberUpdatedState(color)
    }

    /**
     * Возвращает цвет левой иконки.
     *
     * Если к иконке передан собственный [tint], он используется как базовый цвет.
     * [Color.Unspecified] возвращается как есть.
     * Для pressed-состояния custom tint тоже получает прозрачность,
     * чтобы визуально соответствовать остальному badge.
     * Если [tint] не передан, используется цвет left icon по умолчанию для выбранного [phase].
     */
    @Composable
    fun leftIconColor(phase: BadgeInteractionPhase, tint: Color?): State<Color> {
        // Branch order matters: null selects the configured left-icon colors, Color.Unspecified is
        // caught before the phase switch so it is returned unchanged even in Pressed, and any
        // other tint is the base color for every phase.
        val color = when {
            tint == null -> when (phase) {
                BadgeInteractionPhase.Default -> leftIconColor
                BadgeInteractionPhase.Hover -> hoverLeftIconColor
                BadgeInteractionPhase.Pressed -> pressedLeftIconColor.asPressedColor()
            }

            tint == Color.Unspecified -> tint
            else -> when (phase) {
                BadgeInteractionPhase.Default,
                BadgeInteractionPhase.Hover -> tint

                // The tint's own alpha is dropped here: a tint with alpha 0.4 becomes alpha 0.7
                // while pressed, because copy replaces the alpha rather than scaling it.
                BadgeInteractionPhase.Pressed -> tint.asPressedColor()
            }
        }
        return rememberUpdatedState(color)
    }

    /**
     * Возвращает цвет правой иконки, соответствующий [phase].
     */
    @Composable
    fun rightIconColor(phase: BadgeInteractionPhase): State<Color> {
        val color = when (phase) {
            BadgeInteractionPhase.Default -> rightIconColor
            BadgeInteractionPhase.Hover -> hoverRightIconColor
            BadgeInteractionPhase.Pressed -> pressedRightIconColor
        }
        return rememberUpdatedState(color)
    }

    /**
     * Преобразует [Color] в pressed-вариант,
     * возвращая версию с 70% альфой.
     */
    private fun Color.asPressedColor(): Color {
        // Keeps red, green and blue and overwrites alpha, so an opaque color and one at 0.3 alpha
        // both end up at 0.7.
        return copy(alpha = 0.7f)
    }

    /**
     * Compares all fifteen colors field by field, and the javaClass check means an instance of a
     * subclass never equals a plain BadgeColors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BadgeColors

        if (containerColor != other.containerColor) return false
        if (hoverContainerColor != other.hoverContainerColor) return false
        if (pressedContainerColor != other.pressedContainerColor) return false
        if (borderColor != other.borderColor) return false
        if (hoverBorderColor != other.hoverBorderColor) return false
        if (pressedBorderColor != other.pressedBorderColor) return false
        if (textColor != other.textColor) return false
        if (hoverTextColor != other.hoverTextColor) return false
        if (pressedTextColor != other.pressedTextColor) return false
        if (leftIconColor != other.leftIconColor) return false
        if (hoverLeftIconColor != other.hoverLeftIconColor) return false
        if (pressedLeftIconColor != other.pressedLeftIconColor) return false
        if (rightIconColor != other.rightIconColor) return false
        if (hoverRightIconColor != other.hoverRightIconColor) return false
        if (pressedRightIconColor != other.pressedRightIconColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Adds 31 times each remaining color's hash onto the first one; because it reads the same
        // fifteen fields as equals, equal instances always get equal hashes.
        var result = containerColor.hashCode()
        result += 31 * hoverContainerColor.hashCode()
        result += 31 * pressedContainerColor.hashCode()
        result += 31 * borderColor.hashCode()
        result += 31 * hoverBorderColor.hashCode()
        result += 31 * pressedBorderColor.hashCode()
        result += 31 * textColor.hashCode()
        result += 31 * hoverTextColor.hashCode()
        result += 31 * pressedTextColor.hashCode()
        result += 31 * leftIconColor.hashCode()
        result += 31 * hoverLeftIconColor.hashCode()
        result += 31 * pressedLeftIconColor.hashCode()
        result += 31 * rightIconColor.hashCode()
        result += 31 * hoverRightIconColor.hashCode()
        result += 31 * pressedRightIconColor.hashCode()
        return result
    }
}
