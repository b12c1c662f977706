/*
 * Holds four profile text fields, each defaulting to an empty string.
 */
package ru.melnenia.features.home.profile

data class ProfileUIState(
    val name: String = "",
    val role: String = "",
    val juridicalName: String = "",
    val outletName: String = "",
)
