/*
 * Compares the extension list saved at the last sync with the descriptors currently provided. It
 * uses equality checks and does not update the saved list.
 */
package ru.melnenia.core.tools

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator.Diff

internal class ExtensionsDescriptorDiffCalculatorImpl(
    private val _prefs: Prefs,
    private val _extensionsGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider,
) : IExtensionsDescriptorsDiffCalculator {

    override fun calculateDiff(): Diff {
        val lastSynchronizedExtensions = _prefs.lastSynchronizedExtensions
        val extensionGroupDescriptors = _extensionsGroupDescriptorsProvider.extensionGroupDescriptors
        // With saved [a, b] and current [b, c], removed is [a] and added is [c]. Duplicates in
        // either source are kept.
        return Diff(
            removedExtensions = lastSynchronizedExtensions.filter { it !in extensionGroupDescriptors },
            addedExtensions = extensionGroupDescriptors.filter { it !in lastSynchronizedExtensions },
        )
    }
}
