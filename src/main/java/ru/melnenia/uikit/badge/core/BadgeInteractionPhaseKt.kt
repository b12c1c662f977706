/*
 * Turns the press and hover events of an InteractionSource into a BadgeInteractionPhase held in
 * Compose state, which callers can pass to the BadgeColors resolvers. A LaunchedEffect coroutine
 * collects the interactions, keeps the ones still open and recomputes the phase after every event.
 */
@file:JvmName("BadgeInteractionPhaseKt")

package ru.melnenia.uikit.badge.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Переводит поток [InteractionSource] в текущую визуальную фазу badge.
 */
@Composable
fun InteractionSource.collectAsBadgeInteractionPhase(): State<BadgeInteractionPhase> {
    val state = remember { mutableStateOf(BadgeInteractionPhase.Default) }

    // Keyed on the source, so a new source restarts collection with empty lists, while the
    // remembered state has no key and keeps its last phase until the new source emits.
    LaunchedEffect(this) {
        val hoverInteractions = mutableListOf<HoverInteraction.Enter>()
        val pressInteractions = mutableListOf<PressInteraction.Press>()

        this@collectAsBadgeInteractionPhase.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> hoverInteractions.add(interaction)
                is HoverInteraction.Exit -> hoverInteractions.remove(interaction.enter)
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }

            // Press outranks hover: after Enter, Press, Release the press list is empty but the
            // hover list is not, so the phase goes back to Hover, not Default.
            state.value = when {
                pressInteractions.isNotEmpty() -> BadgeInteractionPhase.Pressed
                hoverInteractions.isNotEmpty() -> BadgeInteractionPhase.Hover
                else -> BadgeInteractionPhase.Default
            }
        }
    }

    return state
}
