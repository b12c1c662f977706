/*
 * Screen states for the order-import flow, set by ImportOrderViewModel.
 */
package ru.melnenia.features.importorder

sealed class State {
    object Disconnect : State()
    data class Failed(val error: Throwable) : State()
    object InProgress : State()
    object Initial : State()
    object Successful : State()
}
