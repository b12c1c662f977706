/*
 * Two-value direction marker in the registration presentation layer: Up or Down.
 */
package ru.melnenia.features.registration.presentation

enum class Chevron {
    Up, Down
}
