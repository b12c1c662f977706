/*
 * Merges the button and loader scopes into one DSL-marked receiver.
 */
package ru.melnenia.uikit.input

@InputDslMarker
interface InputLeftContentScope: InputButtonScope, InputLoaderScope
