/*
 * Stops input scope builders from implicitly calling members of outer scopes.
 */
package ru.melnenia.uikit.input

@DslMarker
annotation class InputDslMarker
