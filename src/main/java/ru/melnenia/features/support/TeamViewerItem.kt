package ru.melnenia.features.support

/**
 * The TeamViewer row; the text says whether a tap launches or installs it.
 */
data class TeamViewerItem(val text: String)
