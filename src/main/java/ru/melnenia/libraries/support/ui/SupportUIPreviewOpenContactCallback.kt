package ru.melnenia.libraries.support.ui

import ru.melnenia.libraries.support.model.SupportContactInfo

/**
 * onOpenContact handler for previews that ignores the tapped contact.
 */
internal object SupportUIPreviewOpenContactCallback : (SupportContactInfo) -> Unit {
    override fun invoke(contactInfo: SupportContactInfo) {
    }
}
