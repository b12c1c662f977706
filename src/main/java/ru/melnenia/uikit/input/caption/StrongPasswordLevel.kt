/*
 * Password strength grades, where the weight runs from 0 for Low to 2 for High.
 */
package ru.melnenia.uikit.input.caption

enum class StrongPasswordLevel(val weight: Int) {
    High(2), Medium(1), Low(0)
}
