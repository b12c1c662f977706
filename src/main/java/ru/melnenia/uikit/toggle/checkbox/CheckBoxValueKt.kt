/*
 * Classifies a CheckBoxValue as checked or indeterminate across its pressed and disabled variants;
 * Default, Pressed, Disabled and Error match neither.
 */
@file:JvmName("CheckBoxValueKt")

package ru.melnenia.uikit.toggle.checkbox

internal fun CheckBoxValue.isChecked(): Boolean = listOf(
    CheckBoxValue.Checked,
    CheckBoxValue.PressedChecked,
    CheckBoxValue.DisabledChecked,
).contains(this)

internal fun CheckBoxValue.isIndeterminate(): Boolean = listOf(
    CheckBoxValue.Indeterminate,
    CheckBoxValue.PressedIndeterminate,
    CheckBoxValue.DisabledIndeterminate,
).contains(this)
