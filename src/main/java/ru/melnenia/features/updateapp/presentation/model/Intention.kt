/*
 * Sealed set of intents; only Close carries data, a flag telling whether the update was accepted.
 */
package ru.melnenia.features.updateapp.presentation.model

sealed interface Intention {
    object InitializeData : Intention
    @JvmInline
    value class Close(val updateAccepted: Boolean) : Intention
    object AcceptUpdate : Intention
    object RefuseUpdate : Intention
}
