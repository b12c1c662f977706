package ru.melnenia.libraries.support.ui

import ru.melnenia.libraries.support.model.SupportContactInfo

/**
 * onCopyContact handler for previews that ignores the tapped contact.
 */
internal object SupportUIPreviewCopyContactCallback : (SupportContactInfo) -> Unit {
    override fun invoke(contactInfo: SupportContactInfo) {
    }
}
