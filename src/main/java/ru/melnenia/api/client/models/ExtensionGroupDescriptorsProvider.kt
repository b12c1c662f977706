/*
 * Exposes descriptor strings as a Set, so each one appears at most once.
 */
package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ExtensionGroupDescriptorsProvider {

    val extensionGroupDescriptors: Set<String>
}
