/*
 * Declares a calculator that yields lists of removed and added extensions, with hasChanges true
 * when either list is non-empty.
 */
package ru.melnenia.core.tools

interface IExtensionsDescriptorsDiffCalculator {

    fun calculateDiff(): Diff

    data class Diff(
        val removedExtensions: List<String>,
        val addedExtensions: List<String>
    ) {
        val hasChanges: Boolean
            get() = removedExtensions.isNotEmpty() || addedExtensions.isNotEmpty()
    }
}
