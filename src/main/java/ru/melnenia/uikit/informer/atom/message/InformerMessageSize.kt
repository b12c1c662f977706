/*
 * Text sizes for InformerMessage; each one maps to a body typography style.
 */
package ru.melnenia.uikit.informer.atom.message

public enum class InformerMessageSize {
    Middle,
    Small,
}
