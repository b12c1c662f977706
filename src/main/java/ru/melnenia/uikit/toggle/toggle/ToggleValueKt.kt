/*
 * Classifies ToggleValue states by membership in fixed lists, so an added enum entry counts as
 * neither pressed nor checked until listed.
 */
@file:JvmName("ToggleValueKt")

package ru.melnenia.uikit.toggle.toggle

fun ToggleValue.isPressed(): Boolean {
    return listOf(
        ToggleValue.Pressed,
        ToggleValue.PressedChecked,
    ).contains(this)
}

fun ToggleValue.isChecked(): Boolean {
    return listOf(
        ToggleValue.Checked,
        ToggleValue.DisabledChecked,
        ToggleValue.PressedChecked,
    ).contains(this)
}
