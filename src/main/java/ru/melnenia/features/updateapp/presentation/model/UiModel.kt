/*
 * Mirrors State's fields, except that whatsNew may be null here.
 */
package ru.melnenia.features.updateapp.presentation.model

data class UiModel(val versionCode: Int, val versionName: String, val whatsNew: String?)
